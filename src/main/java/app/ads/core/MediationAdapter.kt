/*
 * Base for mediation network adapters: it drives one network's SDK initialization through an
 * integer state and passes the outcome to the ContentCallback listeners waiting on it.
 * initialize() verifies the integration, registers the listener, sets state 2 and calls
 * startInit(). startInit() may defer while the network is locked (71), schedule a follow-up task
 * after 15000 ms, requeue when no Activity is available, or mark failure (52). Subclasses supply
 * initMain and the init* factories, and completion is reported through onInitialized(). The
 * network lock list is shared through AdsManager.sharedState.
 */
package app.ads.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log

import androidx.annotation.CallSuper
import androidx.annotation.EmptySuper
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

import kotlin.reflect.KClass

import org.json.JSONException

import app.ads.api.AdBase
import app.ads.api.AdModule
import app.ads.api.AdSize2

import app.ads.thread.ThreadHelper

import ads.core.AdFallback

import ad.request.AdsManager

import banner.Defaults

import bidding2.BidAd

import errors.UnknownAdTypeException

import dispatch.ActionRunnable

import app.tasks.AdDispatchTask
import app.tasks.InitResultTask

/**
 * Base class of mediation network adapters.
 */
abstract class MediationAdapter(val net: String) {

    /**
     * startInit returns at once unless state is 2 or 71, so retrying a ready, failed or timed-out
     * adapter does nothing.
     */
    companion object {
        // Restarts a delayed initialization
        @JvmStatic
        fun retryInit(adapter: MediationAdapter) {
            adapter.startInit()
        }
    }

    var appID = ""
    /**
     * Values in use: 0 ready, 1 untouched, 2 initializing, 40 timed out, 52 failed, 71 delayed by
     * a locked network.
     */
    @get:JvmName("getState\$com_cleveradssolutions_sdk_android")
    @set:JvmName("setState\$com_cleveradssolutions_sdk_android")
    internal var state = 1 // not initialized yet

    @get:JvmName("getAdTypeECPM\$com_cleveradssolutions_sdk_android")
    internal val adTypeECPM = FloatArray(3)
    /**
     * Callbacks waiting for the init outcome, null until the first one registers; startInit's
     * failure path sets it back to null after notifying.
     */
    @get:JvmName("getListeners\$com_cleveradssolutions_sdk_android")
    @set:JvmName("setListeners\$com_cleveradssolutions_sdk_android")
    internal var listeners: ArrayList<ContentCallback>? = null
    /**
     * Reason for the latest delay, timeout or failure; cleared when init starts and when the
     * adapter is found already initialized.
     */
    @get:JvmName("getErrorMessage\$com_cleveradssolutions_sdk_android")
    @set:JvmName("setErrorMessage\$com_cleveradssolutions_sdk_android")
    internal var errorMessage: String? = null

    @EmptySuper
    @WorkerThread
    open fun getNetworkClass(): KClass<out Any> {
        return MediationAdapter::class
    }

    @WorkerThread
    abstract fun getRequiredVersion(): String
    @WorkerThread// Own SDK initialization.
    abstract fun initMain()

    @WorkerThread
    @JvmName("initialize\$com_cleveradssolutions_sdk_android")
    internal fun initialize(listener: ContentCallback? = null) {
        //return if already initialized, else init main
        if (isInitialized()) {
            state = 0//ready
            errorMessage = null
            listener?.onContentReady(this)
            return
        } else if (state == 2) {//initializing
            // While init runs, the listener is only queued, once, matched with ==, so that later
            // outcome notifications reach it.
            listener?.let {
                listeners?.let {
                    for (e in it) {
                        if (e == listener) {
                            return
                        }
                    }
                    it.add(listener)
                } ?: run {
                    listeners = arrayListOf(listener)
                }
            }
            return
        } else if (state == 40 || state == 52) {//timed out | failed
            // Terminal states answer at once without a retry; the listener sees state and
            // errorMessage as they stand.
            listener?.onContentReady(this)
            return
        }

        //start init adapter
        if (!validateBeforeInit()) {
            listener?.onContentReady(this)
            return
        }
        listener?.let {
            listeners?.let {
                var found = false
                for (e in it) {
                    if (e == listener) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    it.add(listener)
                }
            } ?: run {
                listeners = arrayListOf(listener)
            }
        }

        // Also reached from states 1 and 71; startInit then checks the network lock again.
        state = 2//initializing
        startInit()
    }

    private fun startInit() {
        // 71: waiting for another locked network
        if (state != 2 && state != 71) return

        // If this adapter's own name is on the lock list, it waits in state 71 until
        // unlockInitializeNetwork restarts it; listeners are told now but stay registered.
        AdsManager.sharedState.adapterList?.let {
            if (it.contains(net)) {
                if (AdsManager.initialized) {
                    Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Delayed init cause by locked another network")
                }
                state = 71
                errorMessage = "Delayed init cause by locked another network"
                listeners?.let {
                    for (e in it) {
                        e.onContentReady(this)
                    }
                }
                return
            }
        }
        state = 2//initializing
        errorMessage = null
        if (AdsManager.initialized) {
            Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Begin")
        }
        try {
            initMain()
            // initMain may finish synchronously or change state itself; only an init still pending
            // in state 2 gets the follow-up task after 15000 ms.
            if (!isInitialized() && state == 2) {//if not timeout
                ThreadHelper.scheduleWorker(15000, ActionRunnable(this, 1))
            }
        } catch (e: ActivityNotFoundException) {
            if (AdsManager.initialized) {
                Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Delayed to wait Activity")
            }
            val init = AdDispatchTask(this, 1)
            if (!AdsManager.postOrQueue(init)) {
                // fall back to a timer when the task could not be posted
                ThreadHelper.scheduleWorker(2000, init)
            }
        } catch (e: Throwable) {
            // Missing SDK classes (NoClassDefFoundError, ClassNotFoundException) are reported as
            // "SDK Not Found"; other errors keep their message, which may be null. Listeners are
            // notified once and then dropped.
            state = 52//failed
            errorMessage = if(e is NoClassDefFoundError || e is ClassNotFoundException) "SDK Not Found" else e.message
            listeners?.let {
                for (ob in it) {
                    ob.onContentReady(this)
                }
            }
            listeners = null
        }
    }

    @WorkerThread
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    abstract fun getVersionAndVerify(): String

    /**
     * Custom integration verify
     */
    @EmptySuper
    @WorkerThread
    open fun getVerifyError(): String? {
        return null
    }

    /**
     * Overrides must call super so that state becomes 40 and listeners are told; the listener list
     * is kept.
     */
    @CallSuper
    open fun onInitializeTimeout() {
        state = 40//timed out
        errorMessage = "canceled by time out"
        Log.println(Log.ERROR, "CAS.AI", "Initialization [$net] canceled by time out")
        listeners?.let {
            for (ob in it) {
                ob.onContentReady(this)
            }
        }
    }

    /*
     * Own SDK initialize completed.
     */
    fun onInitialized(configError: String? = null, timeout: Int = 0) {
        // State is not changed here; the result and configError go to an InitResultTask scheduled
        // on a worker with timeout as the delay, 0 by default.
        ThreadHelper.scheduleWorker(timeout, InitResultTask(1, this, configError))
    }

    /**
     * Header bidding support
     */
    @EmptySuper
    @WorkerThread
    @Throws(JSONException::class)
    open fun initBidding(timeout: Int, info: AgentConfig, size: AdSize2?): BidAd? {
        return null
    }

    @WorkerThread
    open fun connectToOwnMediation(unit: BidAd) {
    }

    // bit mask of ad types that support bidding
    open fun supportBidding(): Int {
        // 1031 = 1024 + 4 + 2 + 1, so bits 0, 1, 2 and 10 are set.
        return 1031
    }

    open fun isWaterfallAllowedWithBidding(): Boolean {
        return false
    }

    /**
     * Adapters that support banners override this; the defaults for interstitial and rewarded
     * below likewise throw UnknownAdTypeException.
     */
    @WorkerThread
    @Throws(JSONException::class)
    open fun initBanner(info: AgentConfig, size: AdSize2): BannerAdBase {
        throw UnknownAdTypeException()
    }

    @WorkerThread
    @Throws(JSONException::class)
    open fun initInterstitial(info: AgentConfig): AdAgent? {
        throw UnknownAdTypeException()
    }

    @WorkerThread
    @Throws(JSONException::class)
    open fun initRewarded(info: AgentConfig): AdAgent? {
        throw UnknownAdTypeException()
    }

    open fun initAppOpenAd(settings: String, manager: AdBase): ContentMarker? {
        return null
    }

    @EmptySuper
    @WorkerThread
    @Throws(JSONException::class)
    open fun prepareSettings(info: AgentConfig) {
    }

    @EmptySuper
    @WorkerThread
    open fun getAdapterVersion(): String {
        return ""
    }

    @EmptySuper
    @WorkerThread
    open fun getIntegrationError(context: Context): String? {
        return null
    }

    /**
     * utils methods
     */
    fun log(message: String) {
        // Debug output appears only while AdsManager.initialized is set; warning() below always
        // logs.
        if (AdsManager.initialized) Log.println(
            Log.DEBUG,
            "CAS.AI",
            String.format("In [%s] %s", net, message)
        )
    }

    fun warning(message: String) {
        Log.println(
            Log.WARN,
            "CAS.AI",
            String.format("In [%s] %s", net, message)
        )
    }

    /*
     * local constants fetch
     */
    fun getMetaData(key: String): String? {
        return AdsManager.getMetaData(key)
    }

    /**
     * Reads a static field by reflection: a missing class or a null value yields "", but a missing
     * field throws NoSuchFieldException.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun getConstValue(className: String, constName: String): String {
        val type = try {
            Class.forName(className)
        } catch (t: Throwable) {
            null
        }
        if (type != null) {
            val field = type.getDeclaredField(constName)
            // field[null] is Field.get(null), which reads a static field without an instance.
            val value = field[null]
            if (value != null) {
                return value.toString()
            }
        }
        return ""
    }

    fun getRemoteField(type: Int, size: AdSize2?, firstFlag: Boolean, secondFlag: Boolean): String {
        // Builds a new AdFallback on each call and asks it for the "rtb" placement id.
        return AdFallback(null, null, 15).getPlacementId("rtb", type, size, firstFlag, secondFlag)
    }

    /**
     * These getters read AdsManager or Defaults on each access and cache nothing.
     */
    val settings: AdModule
        get() = Defaults.defaultLoader

    val privacySettings: ExtraMarker
        get() = AdsManager.defaultSlot

    val userID: String?
        get() = AdsManager.userId

    val contextService: InitConfig?
        get() = AdsManager.contextService

    /*
     * Settings change notifications
     */
    @EmptySuper
    open fun onDebugModeChanged(debugMode: Boolean) {}
    @EmptySuper
    open fun onUserPrivacyChanged(privacy: ExtraMarker) {}
    @EmptySuper
    open fun onMuteAdSoundsChanged(muted: Boolean) {}
    @WorkerThread
    open fun migrateToMediation(
        network: String,
        unitType: Int,
        info: AgentConfig
    ) {
        // The default ignores its arguments and only pushes the current privacy settings to the
        // adapter.
        onUserPrivacyChanged(privacySettings)
    }

    val isAvoidAndroid8ANRAllowed: Boolean
        get() = !((AdsManager.maxRetries and 1) == 1)
    @WorkerThread
    open fun isEarlyInit(): Boolean {
        return false
    }

    val isDemoAdMode: Boolean
        get() = AdsManager.initialized
    @EmptySuper
    @MainThread
    open fun initMainFromSecondProcess(context: Context) {}
    open fun isInitialized(): Boolean {
        return state == 0//ready
    }

    fun skipInitialize() {
        // Only an untouched adapter moves to ready; one that is initializing, failed or timed out
        // is left as it is.
        if (state == 1) {//not initialized yet
            state = 0//ready
        }
    }

    /**
     * Delays initialization of the given network until it is unlocked.
     */
    @WorkerThread
    fun lockInitializeNetwork(network: String) {
        // Names are appended even when already present, and remove() drops one entry per call, so
        // each lock needs its own unlock.
        AdsManager.sharedState.also {
            it.adapterList?.let {
                it.add(network)
            } ?: run {
                it.adapterList = arrayListOf(network)
            }
        }
    }

    /**
     * Removes the network lock and resumes its delayed initialization.
     */
    @WorkerThread
    fun unlockInitializeNetwork(network: String) {
        AdsManager.sharedState.also {
            it.adapterList?.let {
                it.remove(network)
            }
            val target = it.getAdapter(network)
            // Only an adapter waiting in state 71 is restarted; startInit checks the list again,
            // so a name locked twice stays delayed.
            if (target != null && target.state == 71) {
                target.startInit()
            }
        }
    }

    @JvmName("validateBeforeInit\$com_cleveradssolutions_sdk_android")
    internal fun validateBeforeInit(): Boolean {
        // Integration check
        val error: String? = try {
            // An exception thrown by the check counts as a verification error, with its toString()
            // as the text.
            getVerifyError()
        } catch (t: Throwable) {
            t.toString()
        }

        //Verify failed
        if (error != null && error.isNotEmpty()) {
            Log.println(Log.ERROR, "CAS.AI", String.format("Initialization [%s] %s", net, "Verification failed: $error"))
            state = 52//failed
            errorMessage = error
            return false
        }

        return true
    }
}
