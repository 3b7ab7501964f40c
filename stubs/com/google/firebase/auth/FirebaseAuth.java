// Stand-in for Firebase Auth.
package com.google.firebase.auth;

public class FirebaseAuth {

    public static FirebaseAuth getInstance() {
        return new FirebaseAuth();
    }
}
