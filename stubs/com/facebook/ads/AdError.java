// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here (see AudienceNetworkAds).
package com.facebook.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
