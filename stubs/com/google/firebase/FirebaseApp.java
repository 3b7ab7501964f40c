// Stand-in for FirebaseApp.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    /**
     * Initializes nothing, unlike Firebase.
     */
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
