// Stand-in for Facebook's GraphRequest: /me gives the user id alone.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final Runnable call;

    private GraphRequest(Runnable call) {
        this.call = call;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        JSONObject me = new JSONObject(Map.of("id", token.userId));
        return new GraphRequest(() -> callback.onCompleted(me, new GraphResponse()));
    }

    /**
     * Ignores the parameters, which the SDK would send as the request's fields.
     */
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(call);
    }
}
