// Stand-in for Play Billing's BillingFlowParams: what a purchase flow is launched with.
package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public final class AdMobLoadCallback {
    public boolean usePackageName;
    public String accountId;
    public String obfuscatedProfileId;
    public UpdateParams updateParams;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean offerPersonalized;
    public List productDetailsList;

    public static final class UpdateParams {
        public String oldPurchaseToken;
        public int replacementMode;
        public int prorationMode;
        public String originalTransactionId;
    }

    public static final class ProductDetailsParams {
    }
}
