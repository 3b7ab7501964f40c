// Stand-in for Facebook's CallbackManager: answers the login dialog.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class CallbackManager {

    public FacebookCallback<LoginResult> callback;

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    /**
     * Returns nothing, where the SDK's method returns a boolean, and decides the outcome only from
     * resultCode and an "error" extra.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
        } else if (data.hasExtra("error")) {
            callback.onError(new FacebookException(data.getStringExtra("error")));
        } else {
            AccessToken.setCurrentAccessToken(new AccessToken(data.getStringExtra("access_token"),
                    data.getStringExtra("application_id"), data.getStringExtra("user_id")));
            callback.onSuccess(new LoginResult());
        }
    }
}
