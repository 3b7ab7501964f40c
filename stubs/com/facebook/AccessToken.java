// Stand-in for Facebook's AccessToken.
package com.facebook;

public class AccessToken {

    private static AccessToken current;

    final String token, applicationId, userId;

    /**
     * Takes three strings only; the SDK's constructor also takes permissions and expiry dates.
     */
    public AccessToken(String token, String applicationId, String userId) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
