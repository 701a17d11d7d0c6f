/*
 * Activity that loads the saved purchase flag, sets the buy button from it, and opens a billing
 * connection whose purchase results go to IapsPurchaseListener. A tap on buy shows the spinner. It
 * then either schedules a product query whose result PurchaseFlowCallback turns into a purchase
 * flow, or hands that callback the disconnected result directly. The connection is ended in
 * onDestroy.
 */
package com.peltano.xxxapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.OooO0O0_2;
import com.smithtommy.tvdemocode.R;

import java.util.ArrayList;

import app.billing.PurchaseFlowCallback;
import app.billing.core.BillingClientImpl;
import app.billing.core.SkuDetailsErrorNotifier;
import app.billing.core.SkuDetailsQueryTask;
import app.core.AnalyticsUtils;
import app.core.BillingHolder;
import app.ui.listeners.BillingListener;
import callback.IapsPurchaseListener;

/**
 * In-app purchase screen for the one product named by the billing key. A tap on buy queries the
 * product and PurchaseFlowCallback launches the purchase flow; IapsPurchaseListener receives the
 * outcome.
 */
public class IapsActivity extends AppCompatActivity {
    public static int flags;
    public final String tag = "IapsActivity";
    /**
     * Copied from BillingHolder.billingKey in onCreate; it is the only entry of each product
     * query.
     */
    public String productId;
    /**
     * Starts from the stored "is_iaps_purchased" flag, and updatePurchaseState turns it into the
     * button's state.
     */
    public boolean isPurchased;
    public BillingClientImpl billingClient;
    // One spinner: shown for the query and the flow, hidden by whichever callback ends them.
    public View progressView;
    /**
     * Holds the same view as progressView.
     */
    public View loadingView;
    private Button buyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iaps);
        productId = BillingHolder.billingKey;
        progressView = findViewById(R.id.iaps_progress);
        loadingView = progressView;
        buyButton = findViewById(R.id.iaps_buy);
        isPurchased = AnalyticsUtils.getBoolean2(this, "is_iaps_purchased");
        // Must come after the buyButton lookup and the flag read, since it uses both.
        updatePurchaseState();
        // The purchase listener is handed to the client before startConnection, so it is in place
        // once the connection is up.
        billingClient = new BillingClientImpl(this, new IapsPurchaseListener(this));
        billingClient.startConnection(new BillingListener(this));
        buyButton.setOnClickListener(v -> buy());
    }

    private void buy() {
        // The spinner goes up before the query starts.
        progressView.setVisibility(View.VISIBLE);
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(productId);
        PurchaseFlowCallback callback = new PurchaseFlowCallback(this);
        // The client is read once and used for both the ready check and the query; executeAsync is
        // tried only on a ready client, since || stops at the first true operand. The query uses
        // type "inapp", a 30000 ms limit and the client's timeoutHandler, and
        // SkuDetailsErrorNotifier wraps the same client and callback.
        BillingClientImpl client = billingClient;
        // Without a connection, or when the query cannot be scheduled, the callback gets the
        // disconnected result and no details.
        if (!client.isReady() || client.executeAsync(new SkuDetailsQueryTask(client, "inapp", skuList, callback),
                30000L, new SkuDetailsErrorNotifier(client, callback), client.timeoutHandler) == null) {
            callback.launchPurchaseFlow(OooO0O0_2.OooOO0, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the billing connection, so the purchases receiver stops listening with the screen.
        billingClient.endConnection();
        super.onDestroy();
    }

    public void updatePurchaseState() {
        // After a stored purchase the button is disabled and labelled iaps_purchased; otherwise it
        // is enabled and labelled iaps_buy.
        buyButton.setEnabled(!isPurchased);
        buyButton.setText(isPurchased ? R.string.iaps_purchased : R.string.iaps_buy);
    }
}
