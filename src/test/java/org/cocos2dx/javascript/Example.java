/*
 * Each isLoginJNI result is logged under "jsb" beside the bridges' own lines, showing the state
 * before login, after a simulated successful login and after logout; nothing is asserted.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import com.google.firebase.database.FirebaseDatabase;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Starts the app and calls the bridges as the game's scripts would.
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        AppActivity app = Robolectric.setupActivity(AppActivity.class);
        Log.i("jsb", "isLoginJNI " + Facebook.isLoginJNI());
        AppActivityTest.answer(app, -1, "access_token");
        Log.i("jsb", "isLoginJNI " + Facebook.isLoginJNI());
        // This map, stored at the root, is what getLinkConfigJNI reports to the scripts as JSON.
        FirebaseDatabase.getInstance().getReference().setValue(Map.of("rooms", List.of("poker", "slots")));
        FireBaseUtility.getLinkConfigJNI();
        FireBaseUtility.trackSceneJNI("Lobby");
        Facebook.logoutJNI();
        Log.i("jsb", "isLoginJNI " + Facebook.isLoginJNI());
    }
}
