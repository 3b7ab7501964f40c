/*
 * Runs the activity under Robolectric and checks the Facebook and Firebase bridges against the
 * stubs: answer drives a login by starting it and feeding back the dialog's result, and log idles
 * the main looper before reading the messages logged under one tag. The stub's current token is
 * static and outlives each test, so start logs out before each activity is built. Expected strings
 * hold "GL" wherever a callback went through runOnGLThread.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.evvoro.club.Manifest;
import com.facebook.AccessToken;
import com.google.firebase.database.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private AppActivity app;

    @Before
    public void start() {
        Facebook.logoutJNI();
        app = Robolectric.setupActivity(AppActivity.class);
    }

    private String log(String tag) {
        // Posted work, such as the stub GraphRequest's /me callback, runs only when the main
        // looper is idled, so it must be idled before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString();
    }

    /**
     * A result of -1 is RESULT_OK and 0 is RESULT_CANCELED; with RESULT_OK, key "access_token"
     * makes the stub report success with token T, while "error" reports an error with message T.
     */
    static void answer(AppActivity app, int result, String key) {
        Facebook.loginJNI();
        Intent data = new Intent().putExtra(key, "T").putExtra("user_id", "42").putExtra("application_id", "A");
        // This needs loginJNI to have started the dialog; with a token already current none is
        // started, and the null intent would fail here.
        shadowOf(app).receiveResult(shadowOf(app).getNextStartedActivityForResult().intent, result, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void starts() throws Exception {
        assertEquals("com.evvoro.club", app.getPackageName());
        assertSame(app, Facebook.mContext);
        assertSame(app, FireBaseUtility.mContext);
        // getPermissionInfo throws NameNotFoundException, failing the test, if the manifest does
        // not declare the C2D_MESSAGE permission.
        assertNotNull(app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0));
    }

    @Test
    public void loginSucceeds() {
        answer(app, -1, "access_token");
        // The JSON holds only the id 42 from the /me stub, and the token T follows it.
        assertEquals("[GL, onLoginSuccessJNI {\"id\":\"42\"} T]", log("jsb"));
        assertTrue(Facebook.isLoginJNI());
    }

    @Test
    public void loginCancelledOrFailed() {
        answer(app, 0, "access_token");
        answer(app, -1, "error");
        // Cancel passes an empty string, and the error passes the exception text T.
        assertEquals("[GL, onLoginCancelJNI , GL, onLoginErrorJNI T]", log("jsb"));
        assertFalse(Facebook.isLoginJNI());
    }

    @Test
    public void loginWithTokenOpensNoDialog() {
        // With a token already current, login is expected to skip the dialog and report success at
        // once.
        AccessToken.setCurrentAccessToken(new AccessToken("T", "A", "42"));
        Facebook.loginJNI();
        assertNull(shadowOf(app).getNextStartedActivityForResult());
        assertEquals("[GL, onLoginSuccessJNI {\"id\":\"42\"} T]", log("jsb"));
    }

    @Test
    public void logout() {
        answer(app, -1, "access_token");
        Facebook.logoutJNI();
        assertFalse(Facebook.isLoginJNI());
    }

    /**
     * The test expects the first config read to leave the database offline, so the listener below
     * is queued and read stays null; the second call brings it back online and the queued listener
     * then sees v2.
     */
    @Test
    public void configThenOffline() {
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.setValue(Map.of("list", List.of("a", 2)));
        FireBaseUtility.getLinkConfigJNI();
        Object[] read = {null};
        root.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) { read[0] = snapshot.getValue(); }
            public void onCancelled(DatabaseError error) {}
        });
        assertNull(read[0]);
        root.setValue("v2");
        FireBaseUtility.getLinkConfigJNI();
        assertEquals("v2", read[0]);
        // Values reach the scripts as JSON, so the map becomes an object and the string keeps its
        // quotes.
        assertEquals("[GL, onFirebaseConfigDone {\"list\":[\"a\",2]}, GL, onFirebaseConfigDone \"v2\"]", log("jsb"));
    }

    @Test
    public void trackScene() {
        FireBaseUtility.trackSceneJNI("Lobby");
        // The screen class is the activity's simple name, and the parameters appear as Bundle's
        // toString prints them.
        assertEquals("[setCurrentScreen Lobby AppActivity, setMinimumSessionDuration 100, "
                + "logEvent view_item Bundle[{item_name=Lobby, item_category=screen}]]", log("FA"));
    }
}
