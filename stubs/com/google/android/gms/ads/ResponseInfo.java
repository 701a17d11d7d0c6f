// Stand-in for the Google Mobile Ads response info: the response id (here named after the ad unit).
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String adUnitId) {
        // Built from the unit id here; the SDK's id comes from the ad server.
        this.responseId = "response-" + adUnitId;
    }

    public String getResponseId() {
        return responseId;
    }
}
