// Stand-in for Play Billing's plain buy-intent task: asks the store for a purchase flow at API 3.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

import app.billing.core.BillingClientImpl;

public final class SkuDetailsFlowTask implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String productId;
    private final String skuType;

    public SkuDetailsFlowTask(BillingClientImpl client, String productId, String skuType) {
        this.client = client;
        this.productId = productId;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntent(3, client.context.getPackageName(), productId, skuType, null);
    }
}
