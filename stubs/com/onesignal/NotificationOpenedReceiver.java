// Stand-in for OneSignal's activity that a tapped push opens: hands the push (extra "onesignalData") to the
// opened-notification handler, then closes.
package com.onesignal;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationOpenedReceiver extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data = getIntent().getStringExtra("onesignalData");
        try {
            o000O0O0_2.openNotification(data == null ? new JSONObject() : new JSONObject(data));
        } catch (JSONException e) {
            o000O0O0_2.OooO0O0(6, "bad push payload", e);
        }
        finish();
    }
}
