package app.cas;

import ads.core.AdFallback;

import serialization.JsonKey;

import util.ArgChecks;

/**
 * Fields map to JSON keys by their JsonKey names; -1 in a numeric field stays the default when the
 * key is absent.
 */
public final class RemoteConfig {
    @JsonKey("Location")
    public String location;
    @JsonKey("admob_app_id")
    public String admobAppId;
    @JsonKey("admob_app_open_ad")
    public String admobAppOpenAdId;
    @JsonKey("allow_endless")
    public int allowEndless = -1;
    @JsonKey("applovin_app_id")
    public String applovinAppId;
    @JsonKey("cancelNetLvl")
    public int cancelNetLvl = 1;
    @JsonKey("category")
    public String category;
    @JsonKey("banner_refresh")
    public int bannerRefresh = -1;
    @JsonKey("blockedAdApps")
    public String[] blockedAdApps;
    @JsonKey("blockedAdDomain")
    public String[] blockedAdDomains;
    @JsonKey("blockedIABCategory")
    public String[] blockedIabCategories;
    @JsonKey("collectAnalytics")
    public int collectAnalytics = 0b100;
    @JsonKey("consentPlatform")
    public int consentPlatform = 1;
    @JsonKey("appName")
    public String appName;

    /**
     * Clears only per-session values; ids, providers, eCPM tables and timing settings keep what
     * was last loaded.
     */
    public final void reset() {
        this.loaded = false;
        waterfallName = null;
        userIp = null;
        location = null;
        userCountry = null;
        privacyUrl = null;
        // Matches the field default so a reset config reads the same as a fresh one.
        collectAnalytics = 0b100;
        trialAdFreeSec = -1;
    }

    @JsonKey("bEcpm")
    public float[] bidEcpms = new float[0];
    @JsonKey("inter_delay")
    public int interDelay = -1;
    @JsonKey("iEcpm")
    public float[] instanceEcpms = new float[0];
    /**
     * Transient, so it is never read from or written to JSON and only records in memory that a
     * load happened.
     */
    public transient boolean loaded;
    @JsonKey("privacy")
    public String privacyUrl;
    @JsonKey("privacyPref")
    public int privacyPref;
    @JsonKey("providers")
    public AdFallback[] providers = new AdFallback[0];

    /**
     * Copies only the session and display values; arrays, ids and provider list are left
     * untouched.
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
        // Values of 1 or below never replace the current platform, so a source holding the default
        // cannot downgrade a chosen one.
        int consentPlatform = config.consentPlatform;
        if (consentPlatform > 1) {
            this.consentPlatform = consentPlatform;
        }
    }

    @JsonKey("rEcpm")
    public float[] rewardEcpms = new float[0];
    @JsonKey("revenueCommission")
    public int revenueCommission = -1;
    @JsonKey("storeUrl")
    public String storeUrl;
    @JsonKey("userCountry")
    public String userCountry;
    @JsonKey("userIP")
    public String userIp;
    @JsonKey("waterfallName")
    public String waterfallName;
    @JsonKey("trialAdFreeSec")
    public long trialAdFreeSec = -1;
}
