// Stand-in for Firebase Analytics: logs what it gets.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    public static class Param {
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_NAME = "item_name";
    }

    /**
     * Returns a new object on each call; Firebase returns one shared instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        Log.i("FA", "setCurrentScreen " + screenName + " " + screenClass);
    }

    public void setMinimumSessionDuration(long duration) {
        Log.i("FA", "setMinimumSessionDuration " + duration);
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FA", "logEvent " + name + " " + params);
    }
}
