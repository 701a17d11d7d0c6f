// Stand-in for OneSignal's activity that a tapped push opens: starts the SDK with its context, hands the push
// (extra "onesignalData") to the SDK's open handling, then closes.
package com.onesignal;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationOpenedReceiver extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        o000O0O0_2.OooOoO0(this);
        String data = getIntent().getStringExtra("onesignalData");
        try {
            o000O0O0_2.openNotification(data == null ? new JSONObject() : new JSONObject(data));
        } catch (JSONException e) {
            o000O0O0_2.OooO0O0(6, "bad push payload", e);
        }
        finish();
    }
}
