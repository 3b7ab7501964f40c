/*
 * Game activity that, once the engine's activity is created, gives itself to the Facebook and
 * FireBaseUtility bridges as their context before calling their setup, and forwards each activity
 * result to Facebook after the engine has handled it.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Facebook.mContext = this;
        FireBaseUtility.mContext = this;
        Facebook.setup();
        FireBaseUtility.setup();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Facebook.onActivityResult(requestCode, resultCode, data);
    }
}
