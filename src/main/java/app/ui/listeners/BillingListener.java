/*
 * Receives billing setup and disconnect callbacks for IapsActivity. Each branch only reads the
 * activity's tag and takes no other action.
 */
package app.ui.listeners;

import app.billing.core.BillingStateListener;

import com.android.billingclient.api.OooO00o_2;
import com.peltano.xxxapp.Activity.IapsActivity;

public final class BillingListener implements BillingStateListener {
    public final IapsActivity activity;

    public BillingListener(IapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(OooO00o_2 billingResult) {
        // A result field of 0 selects the first branch, but both branches behave the same.
        if (billingResult.OooO00o == 0) {
            String str = activity.tag;
        } else {
            String str2 = activity.tag;
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        String str = activity.tag;
    }
}
