/*
 * Sets up one ad manager and serves its interstitial requests. The constructor registers the
 * instance and posts a worker task. applyRemoteConfig merges a fetched configuration into shared
 * request state, stored preferences, analytics and privacy defaults, then calls completeInit.
 * completeInit builds or reuses one mediation adapter per provider network and raises each
 * adapter's floor eCPMs. It sets initialized, then rebuilds the banner, interstitial and rewarded
 * controllers with the new floors. The bit mask enabledTypes gates each ad type, and listeners
 * waiting in pendingCallback are served by a main-thread task once loading ends or the fetch
 * fails.
 */
package app.ads3

import android.app.Activity
import android.util.Log
import app.ads.api.AdEventListener
import app.ads.api.AdManager
import app.ads.api.AdSize2
import app.ads.api.AdType
import app.ads.api.AdResponse
import app.ads.api.AdResponseListener
import app.ads.api.TestAdData
import app.ads.thread.ThreadHelper
import app.ads.thread.UniqueList
import app.cas.RemoteConfig
import ad.network.AdSizeHelper
import banner.Defaults
import app.mediation.bigo.AdFailureNotifier
import app.tasks2.ConsentFlowRunnable
import app.tasks3.IpLookupRunnable
import ads.pangle.PangleAdUtils
import ads.core.AdSession
import ads.core.BannerMediationController
import ads.display.InterstitialAdSession
import ad.request.ActivityTracker
import ad.request.AdsManager
import ad.request.MediationAdapterRegistry
import app.ads6.AdEvent
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

class AdsInitializer(builder: SdkManager) : AdManager {
    @JvmField val appId: String = builder.managerId
    /**
     * Bit mask of enabled ad types, tested against AdType.flag; bit 2 is the one the interstitial
     * paths check.
     */
    @JvmField var enabledTypes = builder.statusCode
    /**
     * Volatile because it is written at the end of completeInit and may be read from other
     * threads.
     */
    @JvmField @Volatile var initialized = false
    /**
     * Last settings string given to applyRemoteConfig; a repeated non-null string is ignored.
     */
    @JvmField var remoteConfig: String? = null
    @JvmField var config = RemoteConfig()
    /**
     * Keyed by banner size; completeInit replaces the whole map with copies that carry the new
     * floors.
     */
    @JvmField var adapters = HashMap<AdSize2, BannerMediationController>()
    @JvmField var interstitialController =
        AdSession(AdType.Interstitial, config, FloatArray(0), null)
    @JvmField var rewardedController =
        AdSession(AdType.Rewarded, config, FloatArray(0), null)
    /**
     * Listeners that wait for loading to finish; a non-empty head triggers a main-thread task
     * after completeInit or after a failed fetch.
     */
    @JvmField val pendingCallback = UniqueList<AdResponseListener>()
    @JvmField val eventQueue = UniqueList<Any>()
    @JvmField var adProvider: TestAdData? = null

    /**
     * Order matters: the sessions must point back to this manager, and the manager must be
     * registered, before the worker task can run and call back.
     */
    init {
        builder.listener?.let(pendingCallback::add)
        interstitialController.manager = this
        rewardedController.manager = this
        Defaults.adCallback = this
        // Held weakly under appId, so the registry alone does not keep this manager alive.
        AdsManager.managers.put(appId, WeakReference(this))
        ThreadHelper.postWorker(AdActionTask(this, 1, builder, 4))
    }

    override fun getNetworkName(): String = appId

    /**
     * The mask is applied before the comparison: enabledTypes 3 with flag 2 gives 2 == 2, so true;
     * with flag 4 it gives 0, so false.
     */
    override fun canShow(type: AdType): Boolean = enabledTypes and type.flag == type.flag

    /**
     * Always starts a first attempt, numbered 0.
     */
    override fun show(activity: Activity, listener: AdEvent.Callback?) {
        startConsentFlow(0, activity, listener)
    }

    override fun isReady(): Boolean {
        // Ready only when interstitials are enabled and the shared wait time is below 1; otherwise
        // false without asking the session.
        if ((enabledTypes and 2) == 2 && PangleAdUtils.getWaitTime() < 1) {
            return interstitialController.hasBid2(adProvider)
        }
        return false
    }

    /**
     * Wraps the last applied settings string together with this manager.
     */
    fun getPrivacySettings(): AdResponse {
        val settings = remoteConfig
        val defaults = AdsManager.defaultSlot
        if (defaults.consentMode != "ccpa") {
            defaults.isGdprApplicable
        }
        return AdResponse(settings, this)
    }

    /**
     * Takes a parsed config, or null, plus the raw settings string; a null config with any string
     * other than FAILED still runs the rest against the config already held.
     */
    fun applyRemoteConfig(config: RemoteConfig?, settings: String?) {
        // Skips all work when the same non-null settings arrive again, so nothing is applied
        // twice.
        if (settings != null && settings == remoteConfig) {
            return
        }
        remoteConfig = settings
        if (config != null) {
            if (AdsManager.debugMode) {
                Log.println(Log.DEBUG, TAG, "Initialization: apply new remote configuration")
            }
            // Once AdsManager is initialized, the values are copied into the existing object, so
            // the instance the sessions were built with stays the one in this.config.
            if (AdsManager.initialized) {
                this.config.copyFrom(config)
            } else {
                this.config = config
            }
        } else if (settings == FAILED) {
            // Load failed.
            if (pendingCallback.head != null) {
                // A failed fetch still releases waiting listeners, but skips every step below,
                // including completeInit.
                ThreadHelper.callOnMainThread(0, AdActionTask(this, 15, null, 6))
            }
            return
        }
        val defaultState = AdsManager.defaultState
        val newConfig = this.config
        val cancelNetLvl = newConfig.cancelNetLvl
        // Only a positive level overrides the retry limit; 0 or less keeps the current value.
        if (cancelNetLvl > 0) {
            AdsManager.maxRetries = cancelNetLvl
        }
        val ip = newConfig.userIp
        if (ip != null) {
            // IPv6 addresses contain a colon
            if (ip.contains(':')) {
                // The address is stored in one of two fields, never both, depending on the colon
                // test.
                defaultState.networkType = ip
            } else {
                defaultState.adIdentifier = ip
            }
        }
        val country = newConfig.userCountry
        if (country != null) {
            defaultState.osVersion = country
        } else {
            // Used only when no country is given directly; a two-letter code is turned into three
            // letters by Locale, so "DE" becomes "DEU".
            val countryCode = newConfig.location
            if (countryCode != null && countryCode.isNotEmpty()) {
                var countryISO3: String? = null
                try {
                    val local: Locale = Locale("en", countryCode)
                    countryISO3 = local.getISO3Country()
                } catch (e: Throwable) {
                    PangleAdUtils.appendErrorClass(e, "Convert Country ISO code 2 to 3: ")
                }
                // If the conversion throws, osVersion is set to null and the error is only
                // recorded.
                defaultState.osVersion = countryISO3
            }
        }
        newConfig.appName?.let { defaultState.appName = it }
        newConfig.storeUrl?.let { defaultState.storeUrl = it }
        val blockedAdDomains = newConfig.blockedAdDomains
        // The sets are created lazily and added to, so entries from earlier configs are kept.
        if (blockedAdDomains != null) {
            if (defaultState.allowedNetworks == null) {
                defaultState.allowedNetworks = HashSet()
            }
            defaultState.allowedNetworks?.addAll(blockedAdDomains)
        }
        val blockedIabCategories = newConfig.blockedIabCategories
        if (blockedIabCategories != null) {
            if (defaultState.blockedNetworks == null) {
                defaultState.blockedNetworks = HashSet()
            }
            defaultState.blockedNetworks?.addAll(blockedIabCategories)
        }
        val blockedAdApps = newConfig.blockedAdApps
        if (blockedAdApps != null) {
            if (defaultState.testDeviceIds == null) {
                defaultState.testDeviceIds = HashSet()
            }
            defaultState.testDeviceIds?.addAll(blockedAdApps)
        }
        // A lookup is posted only when neither address field is known yet; a failure to post is
        // recorded and ignored.
        if (defaultState.adIdentifier == null && defaultState.networkType == null) {
            try {
                ThreadHelper.workerPool.execute(IpLookupRunnable(
                    defaultState, 1))
            } catch (e: Throwable) {
                PangleAdUtils.appendErrorClass(e, "Call public API to find global IP: ")
            }
        }
        val adSettings = Defaults.defaultLoader
        val context = (AdsManager.contextService as ActivityTracker).application
        // Preferences are touched only when the tracker has an application; any error in this
        // block is recorded and the rest of the method still runs.
        if (context != null) {
            try {
                val prefs = AdFailureNotifier.getPreferences(context)
                val editor = prefs.edit()
                // A remote value of 0 or more wins and sets flag bit 1; otherwise the local value
                // is stored for later runs.
                if (newConfig.bannerRefresh > -1) {
                    adSettings.bannerRefreshInterval = newConfig.bannerRefresh
                    adSettings.flags = adSettings.flags or 1
                    if (AdsManager.debugMode) {
                        Log.println(Log.DEBUG,
                            TAG,
                            "AdsSettings [Remote Settings] " + "Banner Ads refresh interval changed to " + newConfig.bannerRefresh + " sec")
                    }
                } else {
                    val prefRef = adSettings.bannerRefreshInterval
                    // A negative interval means the default of 30 seconds
                    val interval = if (prefRef < 0) 30 else prefRef
                    if (interval > -1) {
                        editor.putInt(
                            PREF_BANNER_INTERVAL,
                            interval
                        )
                    } else {
                        adSettings.setBannerRefreshInterval(
                            prefs.getInt(PREF_BANNER_INTERVAL, -1)
                        )
                    }
                }
                // Same pattern as the banner interval, with flag bit 2: a remote value wins, a
                // local value of 0 or more is stored, and a negative one is read back from
                // preferences, defaulting to -1.
                if (newConfig.interDelay > -1) {
                    adSettings.adSizeCode = newConfig.interDelay
                    adSettings.flags = adSettings.flags or 2
                    if (AdsManager.debugMode) {
                        Log.println(Log.DEBUG,
                            TAG,
                            "AdsSettings [Remote Settings] " + "Interstitial Ads interval changed to " + newConfig.interDelay + " sec")
                    }
                } else {
                    val prefRef = adSettings.adSizeCode
                    if (prefRef > -1) {
                        editor.putInt(PREF_INTER_INTERVAL, prefRef)
                    } else {
                        adSettings.adSizeCode = prefs.getInt(PREF_INTER_INTERVAL, -1)
                    }
                }
                // The trial interval comes only from the remote config and sets flag bit 4;
                // nothing is stored or read back for it.
                if (newConfig.trialAdFreeSec > -1L) {
                    adSettings.lastRefreshTime = newConfig.trialAdFreeSec
                    adSettings.flags = adSettings.flags or 4
                    if (AdsManager.debugMode) {
                        Log.println(Log.DEBUG,
                            TAG,
                            "AdsSettings [Remote Settings] " + "Trial Ad Free interval changed to " + newConfig.trialAdFreeSec + " sec")
                    }
                }
                // A set load mode is stored; an unset one, -1 or less, is restored from
                // preferences, defaulting to -1.
                val loadMode = adSettings.adFormat
                if (loadMode > -1) {
                    editor.putInt(PREF_LOAD_MODE, loadMode)
                } else {
                    adSettings.adFormat = prefs.getInt(PREF_LOAD_MODE, -1)
                }
                // A set value is stored; a null one is read back only if the key exists, so an
                // unstored flag stays null.
                var allow = adSettings.autoRefresh
                if (allow == null) {
                    allow = if (prefs.contains(PREF_ALLOW_INTER_FOR_REWARDED)) {
                        prefs.getBoolean(PREF_ALLOW_INTER_FOR_REWARDED, false)
                    } else {
                        null
                    }
                } else {
                    editor.putBoolean(
                        PREF_ALLOW_INTER_FOR_REWARDED,
                        allow
                    )
                }
                if (allow != null) {
                    adSettings.autoRefresh = allow
                }
                editor.apply()
            } catch (t: Throwable) {
                PangleAdUtils.appendErrorClass(t, "Edit CAS Prefs failed: ")
            }
        }
        val tracker = AdsManager.analytics
        // Analytics flags are replaced only while they equal 4; if AdsManager is already
        // initialized, bit 8 is added as well.
        if (tracker.adFlags == 4) {
            tracker.adFlags = newConfig.collectAnalytics
            if (AdsManager.initialized) {
                tracker.adFlags = newConfig.collectAnalytics or 8
            }
        }
        val revenueCommission = newConfig.revenueCommission
        // Only 0 to 100 is accepted: a commission of 30 gives a revenue factor of 0.7, while 101
        // or a negative value leaves it unchanged.
        if (revenueCommission >= 0 && revenueCommission < 101) {
            tracker.revenueFactor = 1f - revenueCommission / 100f
        }
        tracker.flushSessionRevenue()

        // Update privacy settings
        val defaults = AdsManager.defaultSlot
        val privacyUrl = newConfig.privacyUrl
        if (privacyUrl != null) {
            if (AdsManager.debugMode) {
                "Server apply privacy policy: $privacyUrl"
            }
            defaults.consentMode = privacyUrl
        }
        val mask = newConfig.consentPlatform
        // Each status is decided only if still 0. Mask 5 sets COPPA to 2, since bit 2 is clear,
        // and CCPA to 2, since bit 8 is clear; mask 3 would set COPPA to 1.
        if (defaults.coppaStatus == 0 && mask and 1 == 1) {
            defaults.coppaStatus = if (mask and 2 == 2) 1 else 2
        }
        if (defaults.ccpaStatus == 0 && mask and 4 == 4) {
            defaults.ccpaStatus = if (mask and 8 == 8) 1 else 2
        }

        // Present a pending consent flow
        val default = AdsManager.sharedRunner
        default.privacyMode = newConfig.privacyPref
        // The pending state is cleared before use, so a later config cannot present the same flow
        // again.
        val flowCallback = default.state
        if (flowCallback != null) {
            default.state = null
            if (newConfig.privacyPref == 0) {
                default.finish(if (defaults.isGdprApplicable) 5 else 4)
            } else {
                if (AdsManager.debugMode) {
                    Log.println(Log.DEBUG,
                        TAG,
                        "Consent Flow: Presented automatically")
                }
                default.busy = true
                ThreadHelper.postToMain(ConsentFlowRunnable(1, default, flowCallback))
            }
        }
        // Runs on every path except the duplicate and the failed fetch.
        completeInit()
    }

    /**
     * Despite its name, this starts an interstitial show: the ad type and the wait time are
     * checked, then the session and the activity go to a worker task.
     */
    fun startConsentFlow(
        attempt: Int, activity: Activity,
        callback: AdEventListener?) {
        if ((enabledTypes and 2) != 2) {
            callback?.onAdError(AdSizeHelper.getErrorMessage(1002))
        } else {
            val waitTime = PangleAdUtils.getWaitTime()
            // While a wait time is pending, the callback gets an error and no session is created.
            if (waitTime > 0) {
                if (AdsManager.debugMode) {
                    val second = waitTime / 1000
                }
                callback?.onAdError(AdSizeHelper.getErrorMessage(2001))
            } else {
                val session = InterstitialAdSession(interstitialController,
                    callback)
                session.attempt = attempt
                ThreadHelper.postWorker(AdActionTask(
                    this,
                    4,
                    session,
                    activity))
            }
        }
    }

    fun completeInit() {
        // If AdsManager takes the task, this call ends here and does nothing else.
        if (AdsManager.postOrQueue(AdActionTask(this, 19, null, 6))) {
            return
        }
        if (AdsManager.initialized) {
            // The mask is printed in binary, so 7 appears as "111".
            val enabled = Integer.toString(enabledTypes, 2)
            Log.println(Log.ERROR, TAG, "Initialization [3.5.1] " + "complete in TEST AD MODE for enabled placements: " + enabled
                    + "\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!\nMake sure you replace these test ad mode to FALSE before publishing your app.\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!")
        } else {
            // Initialization loading complete.
            val enabled = Integer.toString(enabledTypes, 2)
            Log.println(Log.DEBUG, TAG, "Initialization [3.5.1] " + "complete with id: "
                    + appId + " for enabled placements: " + enabled + " in " + config.location)
        }
        val setup = config
        setup.loaded = true
        val registry = AdsManager.sharedState
        val adapterMap = registry.adaptersByNet
        // The provider's position in the list selects its floor in each eCPM array.
        for ((index, provider) in setup.providers.withIndex()) {
            val net = provider.network
            var adapter = adapterMap[net]
            // A null stored for a network that failed to load is kept, so creating it is not tried
            // again.
            if (adapter == null && !adapterMap.containsKey(net)) {
                adapter = try {
                    MediationAdapterRegistry.createAdapter(net)
                } catch (e: NoClassDefFoundError) {
                    e.localizedMessage
                    null
                } catch (e: ClassNotFoundException) {
                    e.localizedMessage
                    null
                } catch (e: Throwable) {
                    e.toString()
                    null
                }
                adapterMap[net] = adapter
            }
            // For each of the three ad types, the floor is only raised: a floor of 0.8 against a
            // current 0.6 gives 0.8, and a lower floor changes nothing.
            if (adapter != null) {
                // Raise the adapter's eCPM per ad type to the remote floor of this provider
                for (typeIndex in 0 until 3) {
                    val floors = when (typeIndex) {
                        0 -> setup.bidEcpms
                        1 -> setup.instanceEcpms
                        2 -> setup.rewardEcpms
                        else -> null
                    }
                    if (floors != null && index < floors.size) {
                        adapter.adTypeECPM[typeIndex] = Math.max(floors[index],
                            adapter.adTypeECPM[typeIndex])
                    }
                }
                MediationAdapterRegistry.prepareSettings(provider, setup, adapter)
            }
        }
        // Early-init adapters start only after every provider's settings have been prepared.
        for ((_, value) in adapterMap) {
            if (value != null && value.isEarlyInit()) {
                value.initialize()
            }
        }
        // Set before the controllers below are rebuilt.
        initialized = true

        // Start banner loaders
        val list = HashMap<AdSize2, BannerMediationController>(adapters.size)
        var bannerFailed = 0
        for ((key, loader) in adapters) {
            // The banner sizes in use are collected as one bit mask and saved only if it is
            // non-zero.
            bannerFailed = bannerFailed or AdSizeHelper.getLayoutGravity(key)
            list[key] = loader.copyWithQueue(config, config.bidEcpms)
        }
        adapters = list
        if (bannerFailed != 0) {
            AdFailureNotifier.saveUsingBannerSize(AdsManager.getPreferences(), bannerFailed)
        }

        // Apply floors to Interstitial and Rewarded Sessions
        interstitialController = interstitialController.withFloors(config, config.instanceEcpms)
        rewardedController = rewardedController.withFloors(config, config.rewardEcpms)
        // Parsed settings are dropped once every adapter has read them.
        for (provider in config.providers) {
            provider.parsedSettings = null
        }
        // Waiting listeners are served on the main thread only after every step above is done.
        if (pendingCallback.head != null) {
            ThreadHelper.callOnMainThread(0, AdActionTask(this, 15, null, 6))
        }
    }

    companion object {
        private const val TAG = "CAS.AI"
        /**
         * The settings value that marks a failed fetch in applyRemoteConfig.
         */
        private const val FAILED = "Connection failed"
        private const val PREF_BANNER_INTERVAL = "pref_banner_refresh"
        private const val PREF_INTER_INTERVAL = "pref_inter_interval"
        private const val PREF_LOAD_MODE = "pref_load_mode"
        private const val PREF_ALLOW_INTER_FOR_REWARDED = "pref_allow_inter_for_rew"
    }
}
