/*
 * Initializes Firebase services and moves remote configuration and screen views between native
 * game code and Firebase. setup needs mContext set first and must run before the other methods,
 * which use the analytics and database references it stores. getLinkConfigJNI reads the database
 * root once, converts it to JSON, keeps it in s_SnapShot and delivers it to native code on the GL
 * thread before taking the database offline again. trackSceneJNI records the scene as the current
 * screen and logs a view_item event.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Logger;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

public class FireBaseUtility {

    private static final String TAG = "FireBaseUtility";

    public static String s_SnapShot = "";

    /**
     * Must be set before setup, since app initialization and analytics both take this context.
     */
    public static AppActivity mContext = null;

    public static FirebaseAnalytics mFirebaseAnalytics;

    public static FirebaseAuth mAuth;

    public static DatabaseReference mDatabaseReference;

    public static void setup() {
        FirebaseApp.initializeApp(mContext);

        mAuth = FirebaseAuth.getInstance();

        FirebaseDatabase.getInstance().setLogLevel(Logger.Level.DEBUG);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        mDatabaseReference = FirebaseDatabase.getInstance().getReference();
    }

    /**
     * Writes the static field, so every static method sees the context set through any instance.
     */
    public void setmContext(AppActivity context) {
        mContext = context;
    }

    public AppActivity getmContext() {
        return mContext;
    }

    public static void getLinkConfigJNI(){
        // Reconnects first, because each completed fetch below calls goOffline.
        FirebaseDatabase.getInstance().goOnline();
        ValueEventListener postListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot != null) {
                    Gson gson = new Gson();
                    // getValue yields maps, lists or plain values that Gson writes out as JSON,
                    // and an empty root yields null, which Gson writes as the text null.
                    s_SnapShot = gson.toJson(dataSnapshot.getValue());

                    mContext.runOnGLThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    Log.i("s_SnapShot=", s_SnapShot);
                                    onFirebaseConfigDone(s_SnapShot);
                                    // Disconnecting only after the native callback keeps the
                                    // connection open for just one fetch.
                                    FirebaseDatabase.getInstance().goOffline();
                                }
                            });
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        // Reads the root once and then detaches the listener.
        mDatabaseReference.addListenerForSingleValueEvent(postListener);
    }

    public static void trackSceneJNI(String sceneName) {
        mFirebaseAnalytics.setCurrentScreen(mContext, sceneName, mContext.getClass().getSimpleName());
        // Sets the minimum session duration to 100 milliseconds each time a scene is tracked.
        mFirebaseAnalytics.setMinimumSessionDuration(100);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, sceneName);
        mFirebaseAnalytics.logEvent("view_item", bundle);
    }

    public static native void onFirebaseConfigDone(String data);
}
