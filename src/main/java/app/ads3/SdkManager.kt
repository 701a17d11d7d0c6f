/*
 * Builds the ad manager the app gets back, which is a fallback manager, a cached initializer or a
 * new one. Callers set the public fields before calling initialize. It then uses them in order: a
 * process check, identifier validation, a cache lookup by identifier, and finally an
 * AdsInitializer built from this whole object.
 */
package app.ads3

import android.app.ActivityManager
import android.content.Context
import ad.request.AdsManager
import ad.request.ActivityTracker
import ad.request.MediationAdapterRegistry
import app.ads.api.ConsentFlowState
import app.ads.core.InitConfig
import app.ads.api.AdManager
import app.ads.api.AdResponse
import app.ads.api.AdResponseListener
import ads.pangle.PangleAdUtils

class SdkManager {
    var contextService: InitConfig? = null
    @JvmField var listener: AdResponseListener? = null
    @JvmField var demoMode = false
    @JvmField var managerId: String = ""
    @JvmField var statusCode = 7
    val label: String = ""
    val extras = HashMap<Any?, Any?>()
    var consentFlow: ConsentFlowState? = null

    fun initialize(contextService: InitConfig): AdManager {
        // The config passed in must also be an ActivityTracker, or this cast throws.
        val context = (contextService as ActivityTracker).getContext()
        if (!isMainProcess(context)) {
            // Outside the main process, ads are disabled and only a secondary-process init of one
            // adapter is tried. Missing adapter classes are silently ignored.
            AdsManager.enabled = false
            try {
                MediationAdapterRegistry.createAdapter("Yandex")
                    .initMainFromSecondProcess(context)
            } catch (e: NoClassDefFoundError) {
                // NoClass handled
            } catch (e: ClassNotFoundException) {
                // ClassNotFound handled
            } catch (e: Throwable) {
                PangleAdUtils.appendErrorClass(e, "Init second process: ")
            }
            return FallbackAdManager(managerId)
        }
        this.contextService = contextService
        AdsManager.setAppContext(contextService)

        // An empty identifier becomes "demo" in demo mode. Otherwise it throws when no listener is
        // set, or returns a fallback manager and reports the error through the listener.
        if (managerId.isEmpty()) {
            if (demoMode) managerId = "demo"
            else {
                if (listener == null) throw RuntimeException(
                    "The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application."
                )
                return FallbackAdManager("Invalid").apply {
                    listener?.onAdResponse(AdResponse("Not registered ID", this))
                }
            }
        }
        val key = managerId
        // An existing AdsInitializer for the same identifier is reused. The listener gets privacy
        // settings at once if initialization finished, or waits in the pending queue.
        val cachedManager = AdsManager.managers[key]?.get()
        if (cachedManager is AdsInitializer) {
            listener?.let { advice ->
                if (cachedManager.initialized)
                    advice.onAdResponse(cachedManager.getPrivacySettings())
                else
                    cachedManager.pendingCallback.add(advice)
            }
            return cachedManager
        }
        return AdsInitializer(this)
    }

    // Treats the process as the main one when it can't be resolved
    private fun isMainProcess(context: Context): Boolean {
        try {
            val myPid = android.os.Process.myPid()
            val manager = context.getSystemService("activity") as ActivityManager
            // Only a matching pid whose process name differs from the package name returns false.
            for (info in manager.runningAppProcesses) {
                if (info.pid == myPid) return context.packageName == info.processName
            }
        } catch (e: Throwable) {
            PangleAdUtils.appendErrorClass(e, "Check main process error:: ")
        }
        return true
    }
}
