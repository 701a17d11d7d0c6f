package app.ads3

import android.app.Activity
import android.util.Log
import app.ads.api.AdEventListener
import app.ads.api.AdManager
import app.ads.api.AdSize2
import app.ads.api.AdType
import app.ads.api.ConsentFlowState
import app.ads.api.InitializationListener
import app.ads.api.TestAdData
import app.ads.thread.ThreadHelper
import app.ads.thread.UniqueList
import app.cas.RemoteConfig
import app.common.AdHelper
import app.core.AppConfigHolder
import app.prefs.CasPrefs
import app.tasks2.ConsentFlowRunnable
import app.tasks3.IpLookupRunnable
import app.util.SdkUtils
import ads.core.AdSession
import ads.core.BannerQueueLoader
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
    val appId: String = builder.getManagerId()
    var enabledTypes = builder.getStatusCode()
    @Volatile var initialized = false
    var remoteConfig: String? = null
    var config = RemoteConfig()
    var adapters = HashMap<AdSize2, BannerQueueLoader>()
    var interstitialController =
        AdSession(AdType.Interstitial, config, FloatArray(0), null)
    var rewardedController =
        AdSession(AdType.Rewarded, config, FloatArray(0), null)
    val pendingCallback = UniqueList<InitializationListener>()
    val eventQueue = UniqueList<Any>()
    var adProvider: TestAdData? = null

    init {
        builder.getListener()?.let(pendingCallback::add)
        interstitialController.manager = this
        rewardedController.manager = this
        AppConfigHolder.manager = this
        AdsManager.managers.put(appId, WeakReference(this))
        // Initialization continues on a worker thread after this manager is registered by appId
        // under a weak reference.
        ThreadHelper.postWorker(AdActionTask(this, 1, builder, 4))
    }

    override val networkName: String
        get() = appId

    /**
     * A type is enabled when all bits of its flag are set in enabledTypes.
     */
    override fun canShow(type: AdType): Boolean = enabledTypes and type.flag == type.flag

    override fun show(activity: Activity, listener: AdEvent.Callback?) {
        startConsentFlow(0, activity, listener)
    }

    override fun isReady(): Boolean {
        // Bit 2 is the interstitial flag; a positive wait time means the cooldown since the last
        // interstitial has not yet passed.
        if ((enabledTypes and 2) == 2 && SdkUtils.getWaitTime() < 1) {
            return interstitialController.hasBid2(adProvider)
        }
        return false
    }

    fun getPrivacySettings(): ConsentFlowState {
        val settings = remoteConfig
        val defaults = AdsManager.defaultSlot
        if (defaults.consentMode != "ccpa") {
            defaults.isGdprApplicable
        }
        return ConsentFlowState(settings, this)
    }

    fun applyRemoteConfig(config: RemoteConfig?, settings: String?) {
        // Re-applying identical settings is a no-op, but a null settings string never
        // short-circuits, so a null always goes through the full apply.
        if (settings != null && settings == remoteConfig) {
            return
        }
        remoteConfig = settings
        if (config != null) {
            if (AdsManager.debugMode) {
                Log.println(Log.DEBUG, TAG, "Initialization: apply new remote configuration")
            }
            if (AdsManager.isInitialized) {
                this.config.copyFrom(config)
            } else {
                this.config = config
            }
        } else if (settings == FAILED) {
            // Load failed.
            if (pendingCallback.head != null) {
                ThreadHelper.callOnMainThread(0, AdActionTask(this, 15, null, 6))
            }
            return
        }
        val defaultState = AdsManager.defaultState
        val newConfig = this.config
        val cancelNetLvl = newConfig.cancelNetLvl
        if (cancelNetLvl > 0) {
            AdsManager.maxRetries = cancelNetLvl
        }
        val ip = newConfig.userIp
        if (ip != null) {
            // IPv6 addresses contain a colon
            if (ip.contains(':')) {
                defaultState.setNetworkType(ip)
            } else {
                defaultState.setAdIdentifier(ip)
            }
        }
        val country = newConfig.userCountry
        if (country != null) {
            defaultState.setOsVersion(country)
        } else {
            val countryCode = newConfig.location
            if (countryCode != null && countryCode.isNotEmpty()) {
                // Two-letter codes are turned into three-letter ISO codes, for example "US"
                // becomes "USA"; if getISO3Country throws, null is passed to setOsVersion.
                var countryISO3: String? = null
                try {
                    val local: Locale = Locale("en", countryCode)
                    countryISO3 = local.getISO3Country()
                } catch (e: Throwable) {
                    SdkUtils.logDebug(e, "Convert Country ISO code 2 to 3: ")
                }
                defaultState.setOsVersion(countryISO3)
            }
        }
        newConfig.appName?.let(defaultState::setAppName)
        newConfig.storeUrl?.let(defaultState::setStoreUrl)
        val blockedAdDomains = newConfig.blockedAdDomains
        if (blockedAdDomains != null) {
            // Blocked domains, categories and apps are merged into the existing sets rather than
            // replacing them, so entries from earlier configs stay in place.
            if (defaultState.blockedDomains == null) {
                defaultState.blockedDomains = HashSet()
            }
            defaultState.blockedDomains?.addAll(blockedAdDomains)
        }
        val blockedIabCategories = newConfig.blockedIabCategories
        if (blockedIabCategories != null) {
            if (defaultState.blockedCategories == null) {
                defaultState.blockedCategories = HashSet()
            }
            defaultState.blockedCategories?.addAll(blockedIabCategories)
        }
        val blockedAdApps = newConfig.blockedAdApps
        if (blockedAdApps != null) {
            if (defaultState.blockedApps == null) {
                defaultState.blockedApps = HashSet()
            }
            defaultState.blockedApps?.addAll(blockedAdApps)
        }
        // A public IP lookup is started only when neither an IPv4 nor an IPv6 address is known.
        if (defaultState.getAdIdentifier() == null && defaultState.getNetworkType() == null) {
            try {
                ThreadHelper.executor.execute(IpLookupRunnable(
                    defaultState, 1))
            } catch (e: Throwable) {
                SdkUtils.logDebug(e, "Call public API to find global IP: ")
            }
        }
        val adSettings = AppConfigHolder.settings as AdsSettingsImpl
        val context = (AdsManager.activityTracker as ActivityTracker).application
        if (context != null) {
            try {
                val prefs = CasPrefs.getPrefs(context)
                val editor = prefs.edit()
                // A remote value of -1 or below means the server sets nothing; a remote value sets
                // the local setting and a bit in remoteFlags (1 banner, 2 interstitial, 4 trial).
                if (newConfig.bannerRefresh > -1) {
                    adSettings.refreshInterval = newConfig.bannerRefresh
                    adSettings.remoteFlags = adSettings.remoteFlags or 1
                    if (AdsManager.debugMode) {
                        Log.println(Log.DEBUG,
                            TAG,
                            "AdsSettings [Remote Settings] " + "Banner Ads refresh interval changed to " + newConfig.bannerRefresh + " sec")
                    }
                } else {
                    val prefRef = adSettings.refreshInterval
                    // A negative interval means the default of 30 seconds
                    val interval = if (prefRef < 0) 30 else prefRef
                    if (interval > -1) {
                        editor.putInt(
                            PREF_BANNER_INTERVAL,
                            interval
                        )
                    } else {
                        adSettings.setBannerRefresh(
                            prefs.getInt(PREF_BANNER_INTERVAL, -1)
                        )
                    }
                }
                if (newConfig.interDelay > -1) {
                    adSettings.interstitialInterval = newConfig.interDelay
                    adSettings.remoteFlags = adSettings.remoteFlags or 2
                    if (AdsManager.debugMode) {
                        Log.println(Log.DEBUG,
                            TAG,
                            "AdsSettings [Remote Settings] " + "Interstitial Ads interval changed to " + newConfig.interDelay + " sec")
                    }
                } else {
                    val prefRef = adSettings.interstitialInterval
                    // A local value that is set is saved to preferences; an unset one (-1) is read
                    // back from them, with -1 if nothing was saved.
                    if (prefRef > -1) {
                        editor.putInt(PREF_INTER_INTERVAL, prefRef)
                    } else {
                        adSettings.interstitialInterval = prefs.getInt(PREF_INTER_INTERVAL, -1)
                    }
                }
                if (newConfig.trialAdFreeSec > -1L) {
                    adSettings.trialAdFreeInterval = newConfig.trialAdFreeSec
                    adSettings.remoteFlags = adSettings.remoteFlags or 4
                    if (AdsManager.debugMode) {
                        Log.println(Log.DEBUG,
                            TAG,
                            "AdsSettings [Remote Settings] " + "Trial Ad Free interval changed to " + newConfig.trialAdFreeSec + " sec")
                    }
                }
                val loadMode = adSettings.loadMode
                if (loadMode > -1) {
                    editor.putInt(PREF_LOAD_MODE, loadMode)
                } else {
                    adSettings.loadMode = prefs.getInt(PREF_LOAD_MODE, -1)
                }
                var allow = adSettings.allowInterForRewarded
                if (allow == null) {
                    // The flag stays null when neither the setting nor the preferences hold a
                    // value, so an absent choice is never forced to false.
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
                    adSettings.allowInterForRewarded = allow
                }
                // apply() writes asynchronously; any failure while editing is only logged.
                editor.apply()
            } catch (t: Throwable) {
                SdkUtils.logDebug(t, "Edit CAS Prefs failed: ")
            }
        }
        val tracker = AdsManager.revenueTracker
        // Mode 4 is the only value that takes the server's revenue mode; in test-ad mode bit 8 is
        // also set.
        if (tracker.mode == 4) {
            tracker.mode = newConfig.revenueMode
            if (AdsManager.isInitialized) {
                tracker.mode = newConfig.revenueMode or 8
            }
        }
        val revenueCommission = newConfig.revenueCommission
        // Commission is a percentage from 0 to 100; for example 30 gives bidFloor 1 - 0.3 = 0.7,
        // and values outside the range leave bidFloor as it was.
        if (revenueCommission >= 0 && revenueCommission < 101) {
            tracker.bidFloor = 1f - revenueCommission / 100f
        }
        tracker.updateMask()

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
        // Bit 1 of the consent mask says COPPA is set and bit 2 gives its value (1 if set, else
        // 2); bits 4 and 8 do the same for CCPA. Statuses already set locally (non-zero) are never
        // overwritten.
        if (defaults.coppaStatus == 0 && mask and 1 == 1) {
            defaults.coppaStatus = if (mask and 2 == 2) 1 else 2
        }
        if (defaults.ccpaStatus == 0 && mask and 4 == 4) {
            defaults.ccpaStatus = if (mask and 8 == 8) 1 else 2
        }

        // Present a pending consent flow
        val default = AdsManager.sharedRunner
        default.privacyMode = newConfig.privacyPref
        val flowCallback = default.callback
        // The pending callback is cleared before use so the consent flow is handled only once.
        // With privacyPref 0 the consent mode is set to 5 under GDPR and 4 otherwise, and no flow
        // is shown.
        if (flowCallback != null) {
            default.callback = null
            if (newConfig.privacyPref == 0) {
                default.setupConsentMode(if (defaults.isGdprApplicable) 5 else 4)
            } else {
                if (AdsManager.debugMode) {
                    Log.println(Log.DEBUG,
                        TAG,
                        "Consent Flow: Presented automatically")
                }
                default.consentFlowType = true
                ThreadHelper.postToMain(ConsentFlowRunnable(1, default, flowCallback))
            }
        }
        completeInit()
    }

    fun startConsentFlow(
        attempt: Int, activity: Activity,
        callback: AdEventListener?) {
        // Error 1002 means interstitials are disabled and 2001 means the cooldown is still
        // running; otherwise the show is posted to a worker with the retry attempt count.
        if ((enabledTypes and 2) != 2) {
            callback?.onAdError(AdHelper.createError(1002))
        } else {
            val waitTime = SdkUtils.getWaitTime()
            if (waitTime > 0) {
                if (AdsManager.debugMode) {
                    val second = waitTime / 1000
                }
                callback?.onAdError(AdHelper.createError(2001))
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
        // When the manager is not ready, this method is queued again through task 19 and returns;
        // the rest runs once readiness allows it.
        if (AdsManager.deferUntilReady(AdActionTask(this, 19, null, 6))) {
            return
        }
        if (AdsManager.isInitialized) {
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
        val registry = AdsManager.adapterRegistry
        val adapterMap = registry.adapters
        for ((index, provider) in setup.providers.withIndex()) {
            val net = provider.network
            var adapter = adapterMap[net]
            // A null entry that is present in the map marks a network whose adapter failed to
            // load, so it is not retried. Any error while creating one is swallowed and null is
            // stored.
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
            if (adapter != null) {
                // Raise the adapter's eCPM per ad type to the remote floor of this provider
                for (typeIndex in 0 until 3) {
                    val floors = when (typeIndex) {
                        0 -> setup.bannerFloors
                        1 -> setup.interFloors
                        2 -> setup.rewardedFloors
                        else -> null
                    }
                    // Floor arrays line up with the provider list by index; a provider past the
                    // end of an array keeps its current eCPM. The floor only raises the eCPM,
                    // never lowers it.
                    if (floors != null && index < floors.size) {
                        adapter.adTypeECPM[typeIndex] = Math.max(floors[index],
                            adapter.adTypeECPM[typeIndex])
                    }
                }
                MediationAdapterRegistry.applyProvider(provider, setup, adapter)
            }
        }
        for ((_, value) in adapterMap) {
            // Only adapters that report early init are initialized here.
            if (value != null && value.isEarlyInit()) {
                value.initialize()
            }
        }
        // Set before the banner loaders and sessions are rebuilt, so canShow/isReady callers on
        // other threads may see initialized while floors are still being applied.
        initialized = true

        // Start banner loaders
        val list = HashMap<AdSize2, BannerQueueLoader>(adapters.size)
        var bannerFailed = 0
        // Loaders are collected into a new map and then swapped in, so the live map is not changed
        // while it is iterated. The placement bits of every banner size are ORed and saved.
        for ((key, loader) in adapters) {
            bannerFailed = bannerFailed or AdHelper.getPlacementMask(key)
            list[key] = loader.startLoad(config, config.bannerFloors)
        }
        adapters = list
        if (bannerFailed != 0) {
            CasPrefs.putPlacementMask(AdsManager.getContext(), bannerFailed)
        }

        // Apply floors to Interstitial and Rewarded Sessions
        interstitialController = interstitialController.withFloors(config, config.interFloors)
        rewardedController = rewardedController.withFloors(config, config.rewardedFloors)
        for (provider in config.providers) {
            // Provider labels are cleared once the floors have been applied.
            provider.label = null
        }
        if (pendingCallback.head != null) {
            ThreadHelper.callOnMainThread(0, AdActionTask(this, 15, null, 6))
        }
    }

    companion object {
        private const val TAG = "CAS.AI"
        private const val FAILED = "Connection failed"
        private const val PREF_BANNER_INTERVAL = "pref_banner_refresh"
        private const val PREF_INTER_INTERVAL = "pref_inter_interval"
        private const val PREF_LOAD_MODE = "pref_load_mode"
        private const val PREF_ALLOW_INTER_FOR_REWARDED = "pref_allow_inter_for_rew"
    }
}
