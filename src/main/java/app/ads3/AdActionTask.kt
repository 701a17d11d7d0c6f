/*
 * Runs one ad-SDK operation, chosen by a byte action code, against an AdsInitializer, either as a
 * Runnable through run() or as a Callable through call(). Action 1 initializes the SDK. It copies
 * the user id, mediation extras and consent into AdsManager and ensures a network monitor exists.
 * On the first pass only, it collects device state and reconciles stored preferences. It then
 * chooses a test, cached or freshly fetched RemoteConfig. Other codes request or show ads, toggle
 * ad-format bits, load banners per size, or register, clear and expire the listener reference in
 * AdsManager.appContext.
 */
package app.ads3

import android.app.Activity
import android.os.Build
import android.util.Log
import app.ads.api.AdEventListener
import app.ads.api.AdResponseListener
import app.ads.api.AdType
import app.ads.api.TestAdData
import app.ads.thread.ThreadHelper
import app.cas.RemoteConfig
import app.cas.RemoteConfigLoader
import app.mediation.bigo.AdFailureNotifier
import banner.Defaults
import ads.core.BannerMediationController
import ads.display.BannerRefresher
import ads.display.InterstitialAdSession
import ad.request.AdsManager
import ad.request.ActivityTracker
import ad.request.ManagerRef
import ad.request.NetworkMonitor
import ads.kidoz.AdUtils
import ads.pangle.PangleAdUtils
import ad.network.AdSizeHelper
import com.google.gson.Gson
import java.util.concurrent.Callable

/**
 * Each branch casts payload and extra to the type it expects, so a caller passing the wrong type
 * for an action gets a ClassCastException rather than a no-op.
 */
class AdActionTask(
    val manager: AdsInitializer,
    val action: Byte,
    val payload: Any? = null,
    val extra: Any? = null
) : Runnable, Callable<Any?> {

    override fun run() {
        // Codes without a branch here, including 15, do nothing when run.
        when (action.toInt()) {
            1 -> {
                val sdkManager = payload as SdkManager
                val sharedState = AdsManager.sharedState
                val userId = sdkManager.label
                // An empty label leaves any previously set AdsManager.userId in place.
                if (userId.isNotEmpty()) {
                    AdsManager.userId = userId
                }
                val extras = sdkManager.extras
                if (!extras.isEmpty()) {
                    for ((key, value) in extras) {
                        AdsManager.mediationExtras.put(key, value)
                    }
                }
                val consentFlow = sdkManager.consentFlow
                if (consentFlow != null) {
                    AdsManager.applyConsentFlow(consentFlow)
                }
                val activityTracker = AdsManager.contextService as ActivityTracker
                val app = activityTracker.getApplication()

                // A monitor is built only when the current one has no connectivity manager. A
                // failure is only reported, and initialization continues without it.
                if (AdsManager.networkMonitor.getConnectivityManager() == null) {
                    try {
                        val workerHandler = ThreadHelper.workerHandler
                        AdsManager.networkMonitor = NetworkMonitor(app, workerHandler)
                    } catch (e: Throwable) {
                        PangleAdUtils.appendErrorClass(e, "NetworkStateManager: ")
                    }
                }

                // trackingEnabled is a shared flag set on first entry, so device collection and
                // preference reconciliation run once even if several action-1 tasks execute.
                if (!AdsManager.trackingEnabled) {
                    AdsManager.trackingEnabled = true
                    AdsManager.initialized = sdkManager.demoMode
                    val deviceCzeck = AdsManager.defaultState
                    deviceCzeck.collect(sdkManager, app)

                    // Outside demo mode, a device id found in the default loader's ad id set also
                    // switches on test mode and marks the manager ready.
                    if (!AdsManager.initialized) {
                        val deviceId = deviceCzeck.deviceId
                        if (deviceId != null && deviceId in Defaults.defaultLoader.loadedAdIds) {
                            AdsManager.initialized = true
                            AdsManager.ready = true
                        }
                    }

                    try {
                        val prefs = AdFailureNotifier.getPreferences(app)
                        val editor = prefs.edit()
                        val now = System.currentTimeMillis()
                        
                        var savedTime = AdsManager.getPreferences().getLong("pref_timestamp", 0L)
                        AdsManager.cacheTimestamp = savedTime

                        // A missing timestamp (0) or one later than the current clock is replaced
                        // by now. For example, saved 5000 with now 4000 stores 4000.
                        if (savedTime == 0L || now < savedTime) {
                            savedTime = now
                            AdsManager.cacheTimestamp = savedTime
                            editor.putLong("pref_timestamp", now)
                        }

                        val versionCodeLong = deviceCzeck.appVersionCode
                        // The hash is the low 32 bits of the long version code. From API 28 the
                        // high 32 bits are added, so version code 0x1_0000_0005 gives 5 + 1 = 6.
                        var hash = versionCodeLong.toInt()
                        if (android.os.Build.VERSION.SDK_INT >= 28) {
                            hash += (versionCodeLong shr 32).toInt()
                        }

                        // Cached ad settings are dropped when the app version changes
                        val storedHash = AdsManager.getPreferences().getInt("prefs_version", -1)
                        // -1 means no hash was ever stored. The first run records the hash without
                        // dropping any cached settings.
                        if (storedHash > -1) {
                            if (storedHash != hash) {
                                editor.remove("using_banner_size")
                                editor.remove("using_ad_formats")
                                editor.remove("pref_load_mode")
                                editor.remove("pref_inter_interval")
                                editor.remove("pref_banner_refresh")
                                editor.remove("pref_allow_inter_for_rew")
                                editor.putInt("prefs_version", hash)
                            }
                        } else {
                            editor.putInt("prefs_version", hash)
                        }

                        AdsManager.impressionDepth = prefs.getInt("prefs_impression_depth", AdsManager.impressionDepth)
                        AdsManager.impressionRevenue = prefs.getLong("prefs_impression_revenue", AdsManager.impressionRevenue)
                        AdsManager.bundleRevenue = prefs.getLong("impression_revenue_bundle", AdsManager.bundleRevenue)
                        AdsManager.defaultSlot.loadFromPrefs(prefs, editor)
                        // apply() is reached only if nothing above threw, so a failure discards
                        // every edit made in this block.
                        editor.apply()
                    } catch (e: Throwable) {
                        PangleAdUtils.appendErrorClass(e, "Edit CAS Prefs failed: ")
                    }
                }

                val appContextOfApp = (AdsManager.contextService as ActivityTracker).getApplication().getApplicationContext()
                val key = AdSizeHelper.getKeyPrefix(manager)
                
                // A cached config is preferred, and the raw config is read only when no cached one
                // exists.
                var cachedConfig = AdUtils.readCachedConfig(appContextOfApp, key)
                if (cachedConfig == null) {
                    cachedConfig = AdUtils.readRawConfig(appContextOfApp, key)
                }

                val appId = manager.appId
                if (AdsManager.initialized) {
                    if (AdsManager.debugMode) {
                        Log.println(Log.DEBUG, "CAS.AI", "Initialization [DEMO] " + "Ad configuration applied for Test only")
                    }

                    // In test mode the config comes from the testMediationData metadata if
                    // present, otherwise from a fresh RemoteConfig.
                    val bundledConfig = AdsManager.getMetaData("testMediationData")
                    val config = if (bundledConfig != null) {
                        Gson().fromJson(bundledConfig, RemoteConfig::class.java) as RemoteConfig?
                    } else null

                    val finalConfig = config ?: RemoteConfig()
                    if (finalConfig.admobAppId == null) {
                        finalConfig.admobAppId = "ca-app-pub-3940256099942544~3347511713"
                    }

                    val size = finalConfig.providers.size
                    // eCPMs descend by provider position. For 3 providers the array is 0.003,
                    // 0.002, 0.001. The one array instance is shared by the bid, instance and
                    // reward fields.
                    val ecpmArray = FloatArray(size) { (finalConfig.providers.size - it) / 1000f }
                    
                    finalConfig.bidEcpms = ecpmArray
                    finalConfig.instanceEcpms = ecpmArray
                    finalConfig.rewardEcpms = ecpmArray

                    manager.config = finalConfig
                    // Cached values are copied onto the test config after it is assigned to the
                    // manager.
                    cachedConfig?.let { finalConfig.copyFrom(it) }

                    val currentProvider = manager.adProvider
                    if (currentProvider == null) {
                        val testAdData = TestAdData()
                        // A new TestAdData is kept only when its destinationUrl is non-empty, and
                        // only if no provider was set.
                        manager.adProvider = if (testAdData.destinationUrl.isEmpty()) null else testAdData
                    }

                    // A test-mode app id without a dot finishes initialization with no config.
                    // Otherwise execution falls through to the remote fetch below.
                    if (!appId.contains('.')) {
                        manager.applyRemoteConfig(null, null)
                        return
                    }
                } else if (cachedConfig != null) {
                    manager.config = cachedConfig
                    // A cached config not marked loaded still becomes manager.config, but the
                    // fetch below runs anyway.
                    if (cachedConfig.loaded) {
                        if (AdsManager.debugMode) {
                            Log.println(Log.DEBUG, "CAS.AI", "Initialization: remote configuration applied from cache")
                        }
                        manager.applyRemoteConfig(cachedConfig, null)
                        return
                    }
                } else {
                    manager.config = RemoteConfig()
                }

                try {
                    // The request body is built and the loader runs on this same thread. Any throw
                    // falls back to the cached config, which may be null, with a "Verification
                    // failed" message.
                    val loader = RemoteConfigLoader(appContextOfApp, manager)
                    loader.buildRequestBody(appContextOfApp, manager.enabledTypes, appId)
                    loader.run()
                } catch (e: Throwable) {
                    "Initialization. Invalid request body: ".plus(e.javaClass.name)
                    manager.applyRemoteConfig(cachedConfig, "Verification failed")
                }
            }
            2 -> {
                val interstitialController = manager.interstitialController
                // State 4 is preserved, and any other state is reset to 0 before requesting.
                if (interstitialController.state != 4.toByte()) {
                    interstitialController.state = 0
                }
                interstitialController.request()
            }
            3 -> {
                val rewardedController = manager.rewardedController
                if (rewardedController.state != 4.toByte()) {
                    rewardedController.state = 0
                }
                rewardedController.request()
            }
            4 -> {
                // The payload is the session to show, and extra must be the Activity to show it
                // in.
                val adSession = payload as InterstitialAdSession
                adSession.show(extra as Activity)
            }
            7 -> {
                val type = payload as AdType
                val enabled = extra as Boolean
                // Enabling ORs the type's flag into enabledTypes and persists it. It then requests
                // flag 1 on every adapter, flag 2 on interstitial and flag 4 on rewarded.
                // Disabling only clears the bit in memory, without persisting or cancelling
                // anything.
                val flag = type.getFlag()
                if (enabled) {
                    manager.enabledTypes = manager.enabledTypes or flag
                    AdFailureNotifier.saveUsingAdFormats(AdsManager.getPreferences(), manager.enabledTypes)
                    when (flag) {
                        1 -> {
                            for ((_, adapter) in manager.adapters) {
                                adapter.request()
                            }
                        }
                        2 -> manager.interstitialController.requestIfAllowed()
                        4 -> manager.rewardedController.requestIfAllowed()
                    }
                } else {
                    manager.enabledTypes = manager.enabledTypes and flag.inv()
                }
            }
            11 -> {
                val adView = payload as AdViewApi
                val adSession = extra as? BannerRefresher
                // Adapters are keyed by ad size, so one banner controller is created per size and
                // reused by later views of that size.
                val banner = manager.adapters.get(adView.getSize()) as BannerMediationController?
                
                if (banner == null) {
                    // Before initialization the controller gets an empty eCPM array instead of the
                    // config's bid eCPMs.
                    val ecpms = if (manager.initialized) manager.config.bidEcpms else FloatArray(0)
                    val remoteConfig = manager.config
                    val size = adView.getSize()
                    val bannerLoader = BannerMediationController(AdType.Banner, remoteConfig, ecpms, size)
                    bannerLoader.manager = manager
                    
                    if (manager.initialized) {
                        // The banner size is persisted only after initialization.
                        AdFailureNotifier.saveUsingBannerSize(AdsManager.getPreferences(), AdSizeHelper.getLayoutGravity(adView.getSize()))
                    }
                    
                    manager.adapters.put(adView.getSize(), bannerLoader)
                    bannerLoader.requestLoad(adView, adSession)
                } else {
                    banner.requestLoad(adView, adSession)
                }
            }
            19 -> manager.completeInit()
            16 -> {
                val sharedState = AdsManager.sharedState
                val adEventListener = payload as AdEventListener
                // Wraps the manager and listener in a ManagerRef and replaces any earlier
                // registration.
                AdsManager.appContext = ManagerRef(manager, adEventListener)
            }
            17 -> {
                val appContext = AdsManager.appContext
                // When the referenced manager is gone, the entry is cleared whichever manager runs
                // this.
                val appContextManager = appContext?.managerHolder?.reference?.get()
                // Only the manager that registered the listener may clear it
                if (appContextManager != null && appContext?.managerHolder?.reference?.get() != manager) {
                    return
                }
                AdsManager.appContext = null
            }
            18 -> {
                val appContext = AdsManager.appContext
                if (appContext != null) {
                    // The entry is flagged expired but left registered.
                    appContext.expired = true
                }
            }
        }
    }

    /**
     * Only action 15 does work here, and the result is always Unit.
     */
    override fun call(): Any? {
        if (action.toInt() == 15) {
            // The privacy settings are fetched once, and that same event is delivered to every
            // pending listener.
            val event = manager.getPrivacySettings()
            val head = manager.pendingCallback.head
            var p = head
            while (p != null) {
                // The next node is read before the callback, and exceptions are swallowed, so one
                // failing listener does not stop the others.
                val nextNode = p.next
                try {
                    (p.value as AdResponseListener).onAdResponse(event)
                } catch (t: Throwable) {
                }
                p = nextNode
            }
            // Pending callbacks are kept for a retry after a connection failure
            if (event.content != "Connection failed") {
                // Clearing the head drops every pending listener at once.
                manager.pendingCallback.head = null
            }
        }
        return Unit
    }
}
