// Stand-in for Play Billing's ProxyBillingActivity: the purchase flow screen. The stand-in store has no purchase
// UI, so the flow ends at once as if the user cancelled (response 1, no purchase).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzm;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zzm.requests.add("flow");
        zzm.sendPurchasesUpdated(this, 1, null);
        finish();
    }
}
