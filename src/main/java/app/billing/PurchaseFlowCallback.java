/*
 * Launches an in-app purchase for the first SKU returned by a SKU details query, and also forwards
 * a playback state change to a player listener. launchPurchaseFlow validates the SKU and builds
 * purchase parameters. It then checks them against the capability flags of the activity's
 * BillingClientImpl and builds a buy-intent Bundle. Next it runs a purchase task through
 * executeAsync with a five-second limit and starts ProxyBillingActivity with the returned
 * PendingIntent. Any failure ends in a logged result, a hidden progress view and a toast. Both
 * methods read the single host field, so the host's runtime type decides which of them can run
 * without a ClassCastException.
 */
package app.billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.OooO00o_2;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzak;
import com.google.android.gms.internal.play_billing.zzb;
import com.peltano.xxxapp.Activity.IapsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import billing.AdMobLoadCallback;
import billing.BillingEventFactory;
import billing.PurchaseFlowTask;
import billing.SkuDetailsFlowTask;

import transport.TransportContextCodec;

import app.billing.core.BillingClientImpl;
import app.billing.core.SkuDetailsCallback;

import events.Dispatcher;

import org.json.JSONObject;

public final class PurchaseFlowCallback implements Dispatcher.NavArgsCodecCallback, SkuDetailsCallback {
    /**
     * Held untyped and cast on use: IapsActivity in launchPurchaseFlow, PlaybackSnapshot in
     * invoke.
     */
    public final Object host;

    /**
     * Buys only the first element of skuList. A nonzero status in billingResult, a null list or an
     * empty list skips the whole launch and goes straight to the failure toast at the end.
     */
    @Override
    public final void launchPurchaseFlow(OooO00o_2 billingResult, ArrayList skuList) {
        IapsActivity activity = (IapsActivity) this.host;
        if (billingResult.OooO00o == 0 && skuList != null && !skuList.isEmpty()) {
            SkuDetails skuDetails = (SkuDetails) skuList.get(0);
            ArrayList<SkuDetails> selectedSkus = new ArrayList<>();
            selectedSkus.add(skuDetails);
            boolean hasSkus = !selectedSkus.isEmpty();
            if (!hasSkus) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            if (!hasSkus) {
                throw null;
            }
            // Null entries are rejected before any SKU field is read.
            if (selectedSkus.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            // With several SKUs, each must match the first one's type and package name. Any pair
            // in which either side has type play_pass_subs is exempt from both checks.
            if (selectedSkus.size() > 1) {
                SkuDetails firstDetails = selectedSkus.get(0);
                String firstType = firstDetails.getType();
                int count = selectedSkus.size();

                for (int index = 0; index < count; ++index) {
                    SkuDetails other = selectedSkus.get(index);
                    if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !firstType.equals(other.getType())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }

                // optString returns an empty string for a missing key, so SKUs that lack
                // packageName compare equal to one another.
                String firstPackageName = firstDetails.OooO0O0.optString("packageName");
                count = selectedSkus.size();

                for (int index = 0; index < count; ++index) {
                    SkuDetails other = selectedSkus.get(index);
                    if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !firstPackageName.equals(other.OooO0O0.optString("packageName"))) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }

            AdMobLoadCallback params = new AdMobLoadCallback();
            // True only when the first SKU's JSON has a non-empty packageName. For example,
            // packageName "x" makes this true, which makes hasExtraParams true below, and the
            // launch then needs supportsExtraParams.
            params.usePackageName = hasSkus && !selectedSkus.get(0).OooO0O0.optString("packageName").isEmpty();
            params.accountId = null;
            params.obfuscatedProfileId = null;
            boolean hasOldSku = !(TextUtils.isEmpty((CharSequence) null) && TextUtils.isEmpty((CharSequence) null));
            boolean hasExternalTransactionId = !TextUtils.isEmpty((CharSequence) null);

            // Old-SKU purchase information and an original external transaction id are mutually
            // exclusive; supplying both throws before the client is touched.
            if (hasOldSku && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }

            // Zero modes and null ids describe a plain purchase rather than a replacement, so none
            // of the replacement keys are added to the bundle later.
            AdMobLoadCallback.UpdateParams updateParams = new AdMobLoadCallback.UpdateParams();
            updateParams.oldPurchaseToken = null;
            updateParams.replacementMode = 0;
            updateParams.prorationMode = 0;
            updateParams.originalTransactionId = null;
            params.updateParams = updateParams;
            params.skuDetailsList = new ArrayList<>(selectedSkus);
            params.offerPersonalized = false;
            params.productDetailsList = zzaf.zzk();
            BillingClientImpl client = activity.billingClient;
            OooO00o_2 result;

            // Every path through this block sets the result of the launch attempt.
            launch:
            {
                // Without a purchases listener the result is set and logged but updateResult is not
                // called, unlike every other failure branch.
                if (client.broadcastManager != null && client.broadcastManager.receiver.listener != null) {
                    // A client that is not ready fails before any SKU is inspected. The result
                    // goes to both the event log and updateResult.
                    if (!client.isReady()) {
                        result = com.android.billingclient.api.OooO0O0_2.OooOO0;
                        client.eventLogger.log(BillingEventFactory.create(2, 2, result));
                        client.updateResult(result);
                        break launch;
                    }

                    // A mutable copy of params.skuDetailsList, so the loops below never change the
                    // params object.
                    ArrayList<SkuDetails> skus = new ArrayList<>();
                    skus.addAll(params.skuDetailsList);
                    List productDetails = params.productDetailsList;
                    SkuDetails firstSku = (SkuDetails) zzak.zza(skus, null);
                    AdMobLoadCallback.ProductDetailsParams firstProduct = (AdMobLoadCallback.ProductDetailsParams) zzak.zza(productDetails, null);
                    // A throw of null raises a NullPointerException.
                    if (firstSku == null) {
                        throw null;
                    }

                    // Only the first SKU's productId and type are passed straight to the async
                    // tasks; any further SKUs travel inside the bundle.
                    String productId = firstSku.OooO0O0.optString("productId");
                    String skuType = firstSku.getType();
                    // Only the "subs" type depends on supportsSubscriptions; every other type
                    // passes this check.
                    if (skuType.equals("subs") && !client.supportsSubscriptions) {
                        zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                        result = com.android.billingclient.api.OooO0O0_2.OooOO0o;
                        client.eventLogger.log(BillingEventFactory.create(9, 2, result));
                        client.updateResult(result);
                        break launch;
                    }

                    AdMobLoadCallback.UpdateParams currentUpdate = params.updateParams;
                    // True when any optional field differs from its default: account id, profile
                    // id, transaction id, a nonzero mode, usePackageName or offerPersonalized.
                    // With the values set above, only usePackageName can make it true.
                    boolean hasExtraParams = !(params.accountId == null && params.obfuscatedProfileId == null
                            && currentUpdate.originalTransactionId == null && currentUpdate.replacementMode == 0
                            && currentUpdate.prorationMode == 0 && !params.usePackageName && !params.offerPersonalized);

                    // Capabilities are checked in a fixed order: extra params, then multi-item,
                    // then product details. The first unsupported one sets the result and the rest
                    // are not checked.
                    if (hasExtraParams && !client.supportsExtraParams) {
                        zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                        result = com.android.billingclient.api.OooO0O0_2.OooO0oO;
                        client.eventLogger.log(BillingEventFactory.create(18, 2, result));
                        client.updateResult(result);
                    } else if (skus.size() > 1 && !client.supportsMultiItem) {
                        zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                        result = com.android.billingclient.api.OooO0O0_2.OooOOO0;
                        client.eventLogger.log(BillingEventFactory.create(19, 2, result));
                        client.updateResult(result);
                    } else if (!productDetails.isEmpty() && !client.supportsProductDetails) {
                        zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        result = com.android.billingclient.api.OooO0O0_2.OooOOOO;
                        client.eventLogger.log(BillingEventFactory.create(20, 2, result));
                        client.updateResult(result);
                    } else {
                        Future future;
                        int failureCode;
                        // Two paths. With supportsExtraParams, PurchaseFlowTask runs and receives
                        // the full bundle and parameters. Without it, SkuDetailsFlowTask runs with
                        // only the product id and type. failureCode records which path ran, for
                        // the log when no bundle comes back.
                        if (client.supportsExtraParams) {
                            boolean pendingPurchases = client.supportsPendingPurchases;
                            boolean alternativeBilling = client.supportsAlternativeBilling;
                            Bundle bundle = TransportContextCodec.singleStringBundle("playBillingLibraryVersion", client.playBillingLibraryVersion);
                            AdMobLoadCallback.UpdateParams bundleUpdate = params.updateParams;
                            // A nonzero prorationMode wins over replacementMode, and both go under
                            // the same "prorationMode" key. For example, prorationMode 0 with
                            // replacementMode 3 stores 3, while prorationMode 2 with
                            // replacementMode 3 stores 2.
                            int prorationMode = bundleUpdate.prorationMode;
                            if (prorationMode != 0) {
                                bundle.putInt("prorationMode", prorationMode);
                            } else {
                                int replacementMode = bundleUpdate.replacementMode;
                                if (replacementMode != 0) {
                                    bundle.putInt("prorationMode", replacementMode);
                                }
                            }

                            if (!TextUtils.isEmpty(params.accountId)) {
                                bundle.putString("accountId", params.accountId);
                            }

                            if (!TextUtils.isEmpty(params.obfuscatedProfileId)) {
                                bundle.putString("obfuscatedProfileId", params.obfuscatedProfileId);
                            }

                            if (params.offerPersonalized) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }

                            if (!TextUtils.isEmpty((CharSequence) null)) {
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            }

                            if (!TextUtils.isEmpty(params.updateParams.oldPurchaseToken)) {
                                bundle.putString("oldSkuPurchaseToken", params.updateParams.oldPurchaseToken);
                            }

                            if (!TextUtils.isEmpty((CharSequence) null)) {
                                bundle.putString("oldSkuPurchaseId", (String) null);
                            }

                            if (!TextUtils.isEmpty(params.updateParams.originalTransactionId)) {
                                bundle.putString("originalExternalTransactionId", params.updateParams.originalTransactionId);
                            }

                            if (!TextUtils.isEmpty((CharSequence) null)) {
                                bundle.putString("paymentsPurchaseParams", (String) null);
                            }

                            // Capability flags are added only when true, so a false flag leaves
                            // the key out rather than storing false.
                            if (pendingPurchases) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }

                            if (alternativeBilling) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }

                            if (!skus.isEmpty()) {
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                boolean hasOfferType = false;
                                boolean hasSerializedDocId = false;

                                // offerIdTokens, offerIds, offerTypes and serializedDocIds each
                                // get one entry per SKU, even when it is empty, so index i always
                                // belongs to SKU i. skuDetailsTokens keeps only non-empty tokens,
                                // so its indices need not line up with the SKUs.
                                for (SkuDetails sku : skus) {
                                    if (!sku.OooO0O0.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(sku.OooO0O0.optString("skuDetailsToken"));
                                    }

                                    JSONObject json = sku.OooO0O0;
                                    String offerIdToken = json.optString("offerIdToken");
                                    // Falls back to the snake-case key when the camel-case
                                    // offerIdToken is missing or empty.
                                    if (offerIdToken.isEmpty()) {
                                        offerIdToken = json.optString("offer_id_token");
                                    }

                                    String offerId = sku.OooO0O0.optString("offer_id");
                                    int offerType = sku.OooO0O0.optInt("offer_type");
                                    String serializedDocId = sku.OooO0O0.optString("serializedDocid");
                                    offerIdTokens.add(offerIdToken);
                                    // Each has flag marks whether at least one entry is non-empty
                                    // or nonzero; a list is attached only then. For example, two
                                    // SKUs with offer_type 0 and 2 set hasOfferType, and the
                                    // bundle gets [0, 2].
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    hasOfferType |= offerType != 0;
                                    hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                    serializedDocIds.add(serializedDocId);
                                }

                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }

                                if (hasOfferIdToken) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }

                                if (hasOfferId) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }

                                if (hasOfferType) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }

                                if (hasSerializedDocId) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }

                                // The first SKU is already passed as productId, so only the rest
                                // are listed here. For example, three SKUs give two entries in
                                // each list, taken from indexes 1 and 2.
                                if (skus.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);

                                    for (int index = 1; index < skus.size(); ++index) {
                                        additionalSkus.add(skus.get(index).OooO0O0.optString("productId"));
                                        additionalSkuTypes.add(skus.get(index).getType());
                                    }

                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                // In this branch SKU_OFFER_ID_TOKEN_LIST is put even when it is
                                // empty, so the offer-token capability check below always applies
                                // here.
                                ArrayList<String> additionalSkus = new ArrayList<>(productDetails.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetails.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                if (productDetails.size() > 0) {
                                    throw null;
                                }

                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }

                                if (!serializedDocIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }

                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }

                            // Rejects any bundle that carries offer id tokens when the client
                            // lacks supportsOfferIdTokens; this happens before any async work is
                            // scheduled.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.supportsOfferIdTokens) {
                                result = com.android.billingclient.api.OooO0O0_2.OooOOO;
                                client.eventLogger.log(BillingEventFactory.create(21, 2, result));
                                client.updateResult(result);
                                break launch;
                            }

                            boolean hasSkuPackageName;
                            // hasSkuPackageName records whether the first SKU named a package; the
                            // API version choice below uses it.
                            if (!TextUtils.isEmpty(firstSku.OooO0O0.optString("packageName"))) {
                                bundle.putString("skuPackageName", firstSku.OooO0O0.optString("packageName"));
                                hasSkuPackageName = true;
                            } else {
                                if (firstProduct != null) {
                                    throw null;
                                }
                                hasSkuPackageName = false;
                            }

                            if (!TextUtils.isEmpty((CharSequence) null)) {
                                bundle.putString("accountName", (String) null);
                            }

                            // A PROXY_PACKAGE extra on the host activity's own intent is forwarded
                            // together with that package's installed versionName. A package that
                            // cannot be found stores the text "package not found" instead of
                            // failing, and a null intent is only logged.
                            Intent activityIntent = activity.getIntent();
                            if (activityIntent == null) {
                                zzb.zzk("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);

                                try {
                                    bundle.putString("proxyPackageVersion", client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }

                            int apiVersion;
                            // The most specific supported feature picks the version. For example,
                            // supportsOfferType without a first-SKU packageName, plus
                            // supportsPendingPurchases, falls through to 9.
                            if (client.supportsProductDetails && !productDetails.isEmpty()) {
                                apiVersion = 17;
                            } else if (client.supportsOfferType && hasSkuPackageName) {
                                apiVersion = 15;
                            } else if (client.supportsPendingPurchases) {
                                apiVersion = 9;
                            } else {
                                apiVersion = 6;
                            }

                            // The task is scheduled with a 5000 ms limit and
                            // client.timeoutHandler; the future.get below also waits at most 5000
                            // ms.
                            future = client.executeAsync(new PurchaseFlowTask(client, apiVersion, productId, skuType, params, bundle), 5000L, null, client.timeoutHandler);
                            failureCode = 78;
                        } else {
                            future = client.executeAsync(new SkuDetailsFlowTask(client, productId, skuType), 5000L, null, client.timeoutHandler);
                            failureCode = 80;
                        }

                        try {
                            // A null future fails with the same result constant as the not-ready
                            // branch, but is logged under its own reason.
                            if (future == null) {
                                result = com.android.billingclient.api.OooO0O0_2.OooOO0;
                                client.eventLogger.log(BillingEventFactory.create(25, 2, result));
                                client.updateResult(result);
                                break launch;
                            }

                            // Blocks the calling thread for up to five seconds while the task
                            // produces the buy bundle.
                            Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = zzb.zzb(buyBundle, "BillingClient");
                            String debugMessage = zzb.zzg(buyBundle, "BillingClient");
                            // A nonzero response code builds the result from that code and the
                            // bundle's debug message. The log reason depends on whether a bundle
                            // came back at all, falling back to the failureCode of the path taken.
                            if (responseCode != 0) {
                                zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                result = com.android.billingclient.api.OooO0O0_2.OooO00o(responseCode, debugMessage);
                                client.eventLogger.log(BillingEventFactory.create(buyBundle != null ? 23 : failureCode, 2, result));
                                client.updateResult(result);
                                break launch;
                            }

                            // On success the PendingIntent stored under BUY_INTENT is handed to
                            // ProxyBillingActivity, started from the host activity. This success
                            // result is not passed to updateResult.
                            Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                            buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                            activity.startActivity(buyIntent);
                            result = com.android.billingclient.api.OooO0O0_2.OooO;
                        } catch (TimeoutException | CancellationException e) {
                            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                            result = com.android.billingclient.api.OooO0O0_2.OooOO0O;
                            client.eventLogger.log(BillingEventFactory.create(4, 2, result));
                            client.updateResult(result);
                        } catch (Exception e) {
                            zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                            result = com.android.billingclient.api.OooO0O0_2.OooOO0;
                            client.eventLogger.log(BillingEventFactory.create(5, 2, result));
                            client.updateResult(result);
                        }
                    }
                } else {
                    result = com.android.billingclient.api.OooO0O0_2.OooOOo0;
                    client.eventLogger.log(BillingEventFactory.create(12, 2, result));
                }
            }

            // Any nonzero result, whichever branch set it, hides the progress view (8 is
            // View.GONE) and shows a short toast.
            if (result.OooO00o != 0) {
                activity.progressView.setVisibility(8);
                Toast.makeText(activity, "Failed to launch purchase flow", 0).show();
            }
        } else {
            // Reached when the SKU query failed or returned nothing; the user gets the same kind
            // of feedback with a different message.
            activity.progressView.setVisibility(8);
            Toast.makeText(activity, "Failed to retrieve SKU details", 0).show();
        }
    }

    /**
     * Sends the host snapshot's playbackState to the listener. It needs host to be a
     * PlaybackSnapshot and listener to be a Player.Listener, or a cast throws.
     */
    @Override
    public final void invoke(Object listener) {
        PlaybackSnapshot snapshot = (PlaybackSnapshot) this.host;
        ((Player.Listener) listener).onPlaybackStateChanged(snapshot.playbackState);
    }

    public PurchaseFlowCallback(Object host) {
        this.host = host;
    }
}
