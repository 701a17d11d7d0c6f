// Stand-in for Play Billing's buy-intent task with extra params: asks the store for a purchase flow.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

import app.billing.core.BillingClientImpl;

public final class PurchaseFlowTask implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final int apiVersion;
    private final String productId;
    private final String skuType;
    private final Bundle extraParams;

    public PurchaseFlowTask(BillingClientImpl client, int apiVersion, String productId, String skuType,
                            AdMobLoadCallback params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.skuType = skuType;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntent(apiVersion, client.context.getPackageName(), productId, skuType, extraParams);
    }
}
