/*
 * Turns a bid request for one Vungle placement into a real-time bidding call, and later turns the
 * winning markup into an ad agent. onRequest runs its checks in order: configuration,
 * connectivity, SDK initialization and the registered placement's format. It then fetches an SDK
 * bidding token and serializes one JSON object with JSONStringer (device, regs, imp, app, user).
 * That object is posted through an AdRequestTask that is given this instance. createAgent depends
 * on bidResponse already carrying markup, and picks the agent class from adTypeFlags and isNative,
 * so it belongs after a response has arrived.
 */
package app.vungle.bidding;

import android.os.Build;
import android.util.DisplayMetrics;

import com.vungle.ads.VungleAds;

import org.json.JSONException;
import org.json.JSONStringer;

import java.util.Locale;

import app.ads3.BaseAdAgent;

import bidding.BidRequest;

import ad.request.AdRequestTask;
import ad.request.AdsManager;
import ad.request.ConsentPreferences;
import ad.request.DeviceInfoCollector;

import bidding2.BidAd;

import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;

import app.ads.thread.ThreadHelper;

import app.ads.api.AdSize2;

import placements.PlacementRegistry;

import model.PlacementModel;

import errors.UnknownAdTypeException;

import util.ArgChecks;

import http.HttpRequest;
import okhttp.RequestBody;

/**
 * Для Vungle.
 */
@SuppressWarnings({"WeakerAccess", "unused", "WeakerAccess"})
public final class VungleBidRequest extends BidAd {
    // Must be non-empty for onRequest to send anything; it becomes app.publisher.id.
    public final String publisherId;
    // Appended to a fixed base URL to form the bid address; onRequest stops early when it is
    // empty.
    public final String endpoint;
    // Checked non-null in the constructor and written as app.id.
    public final String appId;
    // Set once from the ad type; it steers both the placement format check and which impression
    // shape is written.
    public final boolean isNative;

    // Only data and appId are null-checked here; publisherId and endpoint are stored as given.
    public VungleBidRequest(int adType, AgentConfig data, String placementId,
                            String appId, String publisherId, String endpoint) {
        super(placementId, adType, data);
        ArgChecks.checkParameterNotNull(data, "data");
        ArgChecks.checkParameterNotNull(appId, "appId");

        this.appId = appId;
        this.publisherId = publisherId;
        this.endpoint = endpoint;
        // bit 8 of the ad type marks a native ad
        this.isNative = (adType & 8) == 8;
    }

    // Each failed check calls handleError with a code, -1 and a message, then returns, so no HTTP
    // request is made; the cheap string checks run before the network and SDK checks.
    @Override
    public final void onRequest(BidRequest request) throws JSONException {
        ArgChecks.checkParameterNotNull(request, "request");
        if (endpoint.length() == 0) {
            handleError(6, -1, "Endpoint is not configured properly");
            return;
        }
        if (publisherId.length() == 0) {
            handleError(6, -1, "PublisherId is not configured properly");
            return;
        }

        // value is not used further
        BaseAdAgent cachePolicy = ThreadHelper.mainHandler;
        if (!AdsManager.networkMonitor.isConnected()) {
            handleError(2, -1, "Not connection");
            return;
        }
        if (!VungleAds.Companion.isInitialized()) {
            handleError(0, -1, "Not initialized");
            return;
        }
        // When the registry has no model for this placement, the format and header-bidding checks
        // below are skipped and the request goes ahead.
        PlacementModel placement = PlacementRegistry.INSTANCE.getPlacement(placementId);
        if (placement != null) {
            // Type 1 covers the banner family: native, MREC or other banner. Type 2 must be an
            // interstitial placement and type 4 a rewarded-video placement; any other value is
            // rejected.
            switch (adTypeFlags) {
                case 1:
                    if (isNative) {
                        if (!placement.isNative()) {
                            handleError(6, -1, "Invalid placement format");
                            return;
                        }
                    } else if (ArgChecks.areEqual(request.adRequest, AdSize2.MEDIUM_RECTANGLE)) {
                        if (!placement.isMREC()) {
                            handleError(6, -1, "Invalid placement format");
                            return;
                        }
                    } else {
                        if (!placement.isBannerNonMREC()) {
                            handleError(6, -1, "Invalid placement format");
                            return;
                        }
                    }
                    break;
                case 2:
                    if (!placement.isInterstitial()) {
                        handleError(6, -1, "Invalid placement format");
                        return;
                    }
                    break;
                case 4:
                    if (!placement.isRewardedVideo()) {
                        handleError(6, -1, "Invalid placement format");
                        return;
                    }
                    break;
                default:
                    handleError(6, -1, "Invalid placement format");
                    return;
            }
            // Runs only after the format matched, so a placement of the right format that is not
            // set up for header bidding is still refused.
            if (!placement.getHeaderBidding()) {
                handleError(6, -1, "Placement is not bidding");
                return;
            }
        }

        // The token comes from the initialized SDK; a null token or one shorter than 10 characters
        // stops the request, e.g. a 9-character token fails.
        final String bidToken = VungleAds.Companion.getBiddingToken(request.appContext);
        if (bidToken == null || bidToken.length() == Integer.valueOf(0) || bidToken.length() < 10) {
            handleError(2, -1, "Bid token is empty");
            return;
        }
        // JSONStringer needs every object() and array() closed in the same order it was opened;
        // each region below closes what it opens, and the root stays open until the user block is
        // done.
        final JSONStringer source = new JSONStringer().object();

        source.key("id").value(request.requestId);
        source.key("at").value(1);
        //#region device {object}
        source.key("device").object()
                .key("geo").object();

        // The type starts at 2 and drops to 0 when there is no value, so geo holds either both
        // country and type 2, or nothing.
        int countryType = 2;
        final String country = request.sdkSettings.osVersion;
        if (country != null) {
            source.key("country").value(country);
        } else {
            countryType = 0;
        }
        if (countryType > 0) {
            source.key("type").value(countryType);
        }
        source.endObject(); // geo

        source.key("ua").value(request.sdkSettings.userAgent);
        // dnt is always 0, while lmt mirrors the limit-ad-tracking setting.
        source.key("dnt").value(0);
        source.key("lmt").value(request.sdkSettings.limitAdTracking);

        final String ip = request.sdkSettings.adIdentifier;
        if (ip != null) {
            source.key("ip").value(ip);
        }
        final String ipv6 = request.sdkSettings.networkType;
        if (ipv6 != null) {
            source.key("ipv6").value(ipv6);
        }
        final String ifa = request.sdkSettings.advertisingId;
        if (ifa != null) {
            source.key("ifa").value(ifa);
        }
        source.key("devicetype").value(request.sdkSettings.screenDensityClass);
        source.key("make").value(Build.MANUFACTURER);
        source.key("model").value(Build.MODEL);
        source.key("os").value("Android");
        source.key("osv").value(Build.VERSION.RELEASE);
        source.key("language").value(Locale.getDefault().getLanguage());
        source.key("carrier").value(request.sdkSettings.operatorName);
        source.key("connectiontype").value(AdsManager.networkMonitor.getConnectionType());
        // The same consent slot is reused below for the regs block.
        final ConsentPreferences consent = AdsManager.defaultSlot;
        // dpidmd5 is left out whenever coppaStatus equals 1.
        if (consent.coppaStatus != 1) {
            final String dpidmd5 = request.sdkSettings.deviceId;
            if (dpidmd5 != null) {
                source.key("dpidmd5").value(dpidmd5);
            }
        }

        // Screen size and density come from the app's resources: pxratio is the float density and
        // ppi is densityDpi.
        final DisplayMetrics dm = request.appContext.getResources().getDisplayMetrics();
        source.key("w").value(dm.widthPixels);
        source.key("h").value(dm.heightPixels);
        source.key("pxratio").value(Float.valueOf(dm.density));
        source.key("ppi").value(dm.densityDpi);

        //#region ext {object}
        source.key("ext").object(); // device.ext
        final String ifv = request.sdkSettings.bundleName;
        if (ifv != null) source.key("ifv").value(ifv);
        source.endObject(); // device.ext
        //#endregion

        source.endObject(); // device
        //#endregion

        //#region regs {object}
        source.key("regs").object();
        // coppa is written only when getCoppa gives a non-null answer (true becomes 1, false
        // becomes 0). gdpr below is always written.
        final Boolean coppa = consent.getCoppa("");
        if (coppa != null) {
            source.key("coppa").value(coppa ? 1 : 0);
        }
        source.key("ext").object();
        source.key("gdpr").value(consent.isGdprApplicable() ? 1 : 0);
        source.key("us_privacy").value(consent.getConsentString(""));
        source.endObject(); // regs.ext
        source.endObject(); // regs
        //#endregion

        source.key("cur").array();
        source.value("USD");
        source.endArray();
        // A single USD currency and a fixed tmax apply to every request.
        source.key("tmax").value(2000);

        // When AdsManager.initialized is true, the request is marked with test 1.
        if (AdsManager.initialized) {
            source.key("test").value(1);
        }

        final DeviceInfoCollector sdkSettings = request.sdkSettings;
        // Each of bcat, badv and bapp is written only when its list is non-null; an empty list
        // still produces an empty array.
        if (sdkSettings.blockedNetworks != null) {
            source.key("bcat").array();
            for (String it : sdkSettings.blockedNetworks) {
                source.value(it);
            }
            source.endArray();
        }
        if (sdkSettings.allowedNetworks != null) {
            source.key("badv").array();
            for (String it : sdkSettings.allowedNetworks) {
                source.value(it);
            }
            source.endArray();
        }
        if (sdkSettings.testDeviceIds != null) {
            source.key("bapp").array();
            for (String it : sdkSettings.testDeviceIds) {
                source.value(it);
            }
            source.endArray();
        }

        // Объект «Imp».
        {
            final String tagId = placementId;
            final String displaymanagerver = VungleAds.Companion.getSdkVersion();
            // placementId is asserted non-null before the impression that uses it as tagid is
            // opened.
            ArgChecks.checkParameterNotNull(tagId, "placementId");

            source.key("imp").array()
                    .object();

            source.key("id").value(request.requestId);
            source.key("tagid").value(tagId);
            source.key("displaymanager").value("Vungle");
            if (displaymanagerver != null) {
                source.key("displaymanagerver").value(displaymanagerver);
            }
            // The floor is rounded down to whole cents, e.g. a price of 1.239 gives 123.9, floored
            // to 123, which becomes 1.23.
            source.key("bidfloor").value(Math.floor(request.getPrice() * 100.0) / 100.0);
            source.key("bidfloorcur").value("USD");
            // secure copies the cleartextBlocked setting.
            source.key("secure").value(request.sdkSettings.cleartextBlocked);

            // Ext
            source.key("ext").object()
                    .key("vungle").object()
                    .key("bid_token").value(bidToken)
                    .endObject()
                    .endObject();

            // Native requests get an empty native object. Non-native type 1 gets a banner object
            // marked instl 1 with interstitial extensions. Every other type, such as 2 or 4, gets
            // a video object.
            if (isNative || adTypeFlags == 8) {
                source.key("native").object()
                        .endObject();
            } else if (adTypeFlags == 1) {
                source.key("instl").value(1);
                source.key("banner").object();
                // Called while the banner object is open, so whatever it writes into source lands
                // inside banner.
                request.writeScreenSize(source);
                source.key("pos").value(7);
                source.key("topframe").value(1);
                source.key("ext").object();
                source.key("placementtype").value("interstitial");
                source.key("playableonly").value(false);
                source.key("allowscustomclosebutton").value(false);
                source.endObject();
                source.key("btype").array().value(4).endArray();
                source.key("battr").array().value(1).value(2).endArray();
                source.endObject();
            } else {
                source.key("video").object();
                // Called with the video object open, so the size fields sit inside video next to
                // mimes and protocols.
                request.writeScreenSize(source);
                source.key("mimes").array().value("video/mp4").endArray();
                source.key("protocols").array().value(2).value(5).endArray();

                source.key("skip").value(1);
                source.key("skipmin").value(6);
                source.key("skipafter").value(5);
                source.key("minduration").value(0);
                source.key("maxduration").value(60);
                source.key("linearity").value(1);
                source.key("minbitrate").value(250);
                source.key("maxbitrate").value(9999);
                source.key("boxingallowed").value(1);
                source.key("playbackmethod").array().value(1).value(2).value(3).value(4).endArray();
                source.key("delivery").array().value(2).endArray();
                source.key("pos").value(7);

                source.endObject();
            }
            // Closes the impression object first, then the imp array, keeping the nesting balanced
            // before app is written.
            source.endObject().endArray(); // End object imp []
        }

        // Объект «App».
        {
            final String id = appId;
            final String publisherId = this.publisherId;
            // The publisher object is added only for a non-empty publisherId.
            final boolean publisher = publisherId.length() > 0;
            ArgChecks.checkParameterNotNull(id, "id");
            ArgChecks.checkParameterNotNull(publisherId, "publisherId");

            source.key("app").object();
            source.key("id").value(id);
            if (publisher) {
                source.key("publisher").object()
                        .key("id").value(publisherId)
                        .endObject();
            }
            // bundle is the application's package name, taken from the application context.
            String bundle = request.appContext.getApplicationContext().getPackageName();
            source.key("bundle").value(bundle);
            final DeviceInfoCollector appSettings = request.sdkSettings;
            final String storeurl = appSettings.storeUrl;
            if (storeurl != null) {
                source.key("storeurl").value(storeurl);
            }
            // privacypolicy is always sent as 1; store URL, name and version are each skipped when
            // null.
            source.key("privacypolicy").value(1);
            final String name = appSettings.appName;
            if (name != null) {
                source.key("name").value(name);
            }
            final String appversion = appSettings.appVersionName;
            if (appversion != null) {
                source.key("ver").value(appversion);
            }
            source.endObject();
        }

        // Объект «User».
        {
            source.key("user").object();
            source.key("id");
            // user.id falls back in order: AdsManager.userId if non-empty, then advertisingId,
            // then bundleName, then deviceId.
            if (AdsManager.userId.length() > 0) {
                source.value(AdsManager.userId);
            } else {
                String uuid = request.sdkSettings.advertisingId;
                if (uuid == null) {
                    uuid = request.sdkSettings.bundleName;
                    if (uuid == null) uuid = request.sdkSettings.deviceId;
                }
                source.value(uuid);
            }

            // Ext {object}
            {
                source.key("ext").object();
                final ConsentPreferences consentState = AdsManager.defaultSlot;
                // Consent is written as the string "1" or "0", and only when the consent mode is
                // "gdpr" and getGdprConsent returns non-null.
                if ("gdpr".equals(consentState.consentMode)) {
                    final Boolean gdpr = consentState.getGdprConsent("");
                    if (gdpr != null)
                        source.key("consent").value(gdpr ? "1" : "0");
                }
                source.endObject(); // Ext.
            }

            source.endObject(); // User.
        }

        // Closes the root object; only after this is toString a complete JSON document.
        source.endObject(); // Source

        // The configured endpoint is simply appended to the base path, with no separator or
        // encoding added.
        final String url = "https://rtb.ads.vungle.com/bid/t/".concat(endpoint);
        final String body = source.toString();
        ArgChecks.checkExpressionNotNull(body, "body.toString()");
        ArgChecks.checkParameterNotNull(url, "host");

        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.url(url);
        // The body is sent as a POST with no media type passed to RequestBody.create.
        builder.post(RequestBody.create(null, body));
        // The task is handed this request object together with the builder and then dispatched;
        // this method does not wait for or handle the response.
        new AdRequestTask(builder, this, true, 0b0001_1000).dispatch();
    }

    // The payload is the markup of bidResponse; when there is no response, payload is null and
    // checkNotNull rejects it, so this must run after a bid has been received.
    @Override
    public final AdAgent createAgent() {
        final String event = placementId;
        final String payload = bidResponse != null ? bidResponse.markup : null;
        ArgChecks.checkNotNull(payload);
        AdAgent agent;
        // Types 2 and 4 map to the interstitial and rewarded agents. Type 1 becomes native or
        // banner depending on isNative. Any other value throws UnknownAdTypeException.
        switch (adTypeFlags) {
            case 2:
                agent = new VungleInterstitialAd(event, payload);
                break;
            case 4:
                agent = new VungleRewardedAd(event, payload);
                break;
            case 1:
                agent = isNative ? new VungleNativeAd(event, payload)
                        : new VungleBannerAd(event, payload);
                break;
            default:
                throw new UnknownAdTypeException();
        }
        return agent;
    }
}
