/*
 * Connects native game code to Facebook login through static state shared by every instance.
 * loginJNI reuses an existing access token or starts a public_profile login, and either way
 * success leads to requestUserInfo, which fetches the user's profile JSON, stores it in
 * s_LoginData and hands it with the token to native code on the GL thread. Cancel and error
 * outcomes also reach native code on the GL thread. setup must run and mContext must be set before
 * login, and the activity must forward onActivityResult here so the SDK can deliver login results.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONObject;

public class Facebook {

    /**
     * Latest profile JSON, written when a Graph response arrives and read when the queued
     * GL-thread runnable runs, so a newer response can replace it before then.
     */
    public static String s_LoginData = "";

    public static AppActivity mContext = null;

    /**
     * Writes the static field, so the context set through any instance is the one every static
     * method uses.
     */
    public void setmContext(AppActivity context) {
        mContext = context;
    }

    public AppActivity getmContext() {
        return mContext;
    }

    public static CallbackManager mCallbackManager;

    public static void setup() {
        mCallbackManager = CallbackManager.Factory.create();
    }

    /**
     * Forwards activity results to the callback manager created in setup, which is how login
     * outcomes reach the callback registered in loginJNI.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public static void loginJNI() {
        Log.d("Facebook", "Log in jni!");

        // A current token skips the login dialog and goes straight to the profile request.
        if (AccessToken.getCurrentAccessToken() != null) {
            Log.d("Facebook", "requestUserInfo!");
            requestUserInfo();
        } else {
            Log.d("Facebook", "ogInWithReadPermissions!");
            LoginManager.getInstance().logInWithReadPermissions(mContext, Arrays.asList("public_profile"));
            LoginManager.getInstance().registerCallback(mCallbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            requestUserInfo();
                            Log.d("Facebook","App id = " +AccessToken.getCurrentAccessToken().getApplicationId());
                        }

                        @Override
                        public void onCancel() {
                            // Native callbacks are queued onto the GL thread instead of being
                            // called directly from this SDK callback.
                            mContext.runOnGLThread(() -> onLoginCancelJNI(""));
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            mContext.runOnGLThread(() -> onLoginErrorJNI(exception.toString()));
                        }
                    });
        }
    }

    public static void logoutJNI() {
        LoginManager.getInstance().logOut();
        Log.d("Facebook", "Log out jni!");
    }

    public static boolean isLoginJNI() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    private static void requestUserInfo() {
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {

                        Log.d("Facebook","onCompleted");

                         s_LoginData = object.toString();

                        mContext.runOnGLThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // Read when the runnable runs rather than when the
                                        // response arrived.
                                        String token = AccessToken.getCurrentAccessToken().getToken();
                                        Log.d("Facebook", "access token received");
                                        onLoginSuccessJNI(s_LoginData, token);
                                    }
                                });
                    }
                });
        Bundle parameters = new Bundle();
        // Selects which profile fields the me request returns, and so what ends up in s_LoginData.
        parameters.putString("fields", "picture.type(normal),id,name,friendlists");
        request.setParameters(parameters);
        // Returns at once, and onCompleted above runs when the response arrives.
        request.executeAsync();
    }

    /**
     * Implemented in native code, and in this class these three are invoked only from runnables on
     * the GL thread.
     */
    private static native void onLoginSuccessJNI(String data, String token);

    private static native void onLoginCancelJNI(String data);

    private static native void onLoginErrorJNI(String data);
}
