/*
 * Holds ad, consent and privacy settings that Gson fills from JSON, each field bound to a key by
 * SerializedName; absent keys keep the defaults given here. reset returns the per-user and session
 * values to their defaults, and copyFrom pulls a chosen subset from another instance. Gson skips
 * the transient loaded flag, so it changes only through reset, copyFrom or direct assignment.
 */
package app.cas;

import ads.core.AdFallback;

import com.google.gson.annotations.SerializedName;

import util.ArgChecks;

public final class RemoteConfig {
    @SerializedName("Location")
    public String location;
    @SerializedName("admob_app_id")
    public String admobAppId;
    @SerializedName("admob_app_open_ad")
    public String admobAppOpenAdId;
    @SerializedName("allow_endless")
    public int allowEndless = -1;
    @SerializedName("applovin_app_id")
    public String applovinAppId;
    @SerializedName("cancelNetLvl")
    public int cancelNetLvl = 1;
    @SerializedName("category")
    public String category;
    @SerializedName("banner_refresh")
    public int bannerRefresh = -1;
    @SerializedName("blockedAdApps")
    public String[] blockedAdApps;
    @SerializedName("blockedAdDomain")
    public String[] blockedAdDomains;
    @SerializedName("blockedIABCategory")
    public String[] blockedIabCategories;
    /**
     * Default 0b100, that is 4, which reset also restores.
     */
    @SerializedName("collectAnalytics")
    public int collectAnalytics = 0b100;
    @SerializedName("consentPlatform")
    public int consentPlatform = 1;
    @SerializedName("appName")
    public String appName;

    /**
     * Clears only user and session values plus loaded; ad network ids, block lists, eCPM arrays,
     * providers and delays are left untouched.
     */
    public final void reset() {
        this.loaded = false;
        waterfallName = null;
        userIp = null;
        location = null;
        userCountry = null;
        privacyUrl = null;
        collectAnalytics = 0b100;
        trialAdFreeSec = -1;
    }

    /**
     * The eCPM arrays and providers start empty rather than null, so an absent key yields a
     * zero-length array.
     */
    @SerializedName("bEcpm")
    public float[] bidEcpms = new float[0];
    @SerializedName("inter_delay")
    public int interDelay = -1;
    @SerializedName("iEcpm")
    public float[] instanceEcpms = new float[0];
    public transient boolean loaded;
    @SerializedName("privacy")
    public String privacyUrl;
    @SerializedName("privacyPref")
    public int privacyPref;
    @SerializedName("providers")
    public AdFallback[] providers = new AdFallback[0];

    /**
     * Copies scalar and string fields only; ad ids, block lists, eCPM arrays, providers, storeUrl
     * and revenueCommission keep this instance's values.
     */
    public final void copyFrom(RemoteConfig config) {
        ArgChecks.checkNotNullParameter(config, "source");
        this.loaded = config.loaded;
        this.privacyUrl = config.privacyUrl;
        this.interDelay = config.interDelay;
        this.bannerRefresh = config.bannerRefresh;
        this.appName = config.appName;
        this.location = config.location;
        this.privacyPref = config.privacyPref;
        this.userCountry = config.userCountry;
        this.userIp = config.userIp;
        this.waterfallName = config.waterfallName;
        this.collectAnalytics = config.collectAnalytics;
        this.trialAdFreeSec = config.trialAdFreeSec;
        int consentPlatform = config.consentPlatform;
        // The source value is taken only above 1: with this at 1, a source of 3 gives 3, while a
        // source of 0 or 1 leaves 1.
        if (consentPlatform > 1) {
            this.consentPlatform = consentPlatform;
        }
    }

    @SerializedName("rEcpm")
    public float[] rewardEcpms = new float[0];
    @SerializedName("revenueCommission")
    public int revenueCommission = -1;
    @SerializedName("storeUrl")
    public String storeUrl;
    @SerializedName("userCountry")
    public String userCountry;
    @SerializedName("userIP")
    public String userIp;
    @SerializedName("waterfallName")
    public String waterfallName;
    @SerializedName("trialAdFreeSec")
    public long trialAdFreeSec = -1;
}
