// Stand-in for the engine's native side: logs what the scripts get.
package org.cocos2dx.lib;

import android.util.Log;

import org.cocos2dx.javascript.Facebook;
import org.cocos2dx.javascript.FireBaseUtility;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadows that replace the bridges' native callbacks, so each one logs its arguments
 * under "jsb" instead of reaching the engine.
 */
public class Natives {

    @Implements(Facebook.class)
    public static class OfFacebook {

        @Implementation
        protected static void onLoginSuccessJNI(String data, String token) {
            Log.i("jsb", "onLoginSuccessJNI " + data + " " + token);
        }

        @Implementation
        protected static void onLoginCancelJNI(String data) {
            Log.i("jsb", "onLoginCancelJNI " + data);
        }

        @Implementation
        protected static void onLoginErrorJNI(String data) {
            Log.i("jsb", "onLoginErrorJNI " + data);
        }
    }

    @Implements(FireBaseUtility.class)
    public static class OfFireBaseUtility {

        @Implementation
        protected static void onFirebaseConfigDone(String data) {
            Log.i("jsb", "onFirebaseConfigDone " + data);
        }
    }
}
