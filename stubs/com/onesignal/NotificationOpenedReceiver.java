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
        OneSignal.initWithContext(this);
        String data = getIntent().getStringExtra("onesignalData");
        try {
            OneSignal.openNotification(data == null ? new JSONObject() : new JSONObject(data));
        } catch (JSONException e) {
            OneSignal.log(6, "bad push payload", e);
        }
        finish();
    }
}
