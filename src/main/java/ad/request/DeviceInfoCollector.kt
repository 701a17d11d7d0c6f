/*
 * Gathers a one-time snapshot of device and app attributes into public fields. collect fills each
 * field in turn, each in its own try, so one failed lookup leaves the rest intact, and it reports
 * failures through PangleAdUtils.appendErrorClass. The advertising id comes either from a provider
 * client found by reflection in fetchAdvertisingId or from secure settings. The app set id is
 * requested asynchronously and arrives after collect returns. screenDensityClass also serves as
 * the "already collected" flag, so later calls do nothing.
 */
package ad.request

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.security.NetworkSecurityPolicy
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.webkit.WebSettings
import androidx.annotation.DoNotInline
import app.ads3.SdkManager
import app.cas.AppUtilsKt
import ads.pangle.PangleAdUtils
import com.google.android.gms.appset.AppSet
import java.net.URLEncoder
import java.util.Locale

class DeviceInfoCollector {

    /**
     * 0 means not yet collected. collect sets 5 for an extra-large screen at one of the listed
     * densities, 4 for any other screen, or 1 when display data cannot be read.
     */
    @JvmField var screenDensityClass = 0

    /**
     * 1 when cleartext HTTP is blocked or the check throws; 0 when it is permitted or on API below
     * 23.
     */
    @JvmField var cleartextBlocked: Int = 1

    /**
     * Installer package name. It is null when the platform reports no installer, and the literal
     * "error" when the lookup throws.
     */
    @JvmField var installSource: String? = null

    @JvmField var storeUrl: String? = null

    @JvmField var deviceId: String? = null

    @JvmField var appName: String? = null

    @JvmField var appVersionName: String? = null

    @JvmField var appVersionCode = 0L

    @JvmField var bundleName: String? = null

    @JvmField var userAgent: String? = null

    @JvmField var adIdentifier: String? = null

    @JvmField var networkType: String? = null

    @JvmField var osVersion: String? = null

    /**
     * 1 when the user limits ad tracking, else 0; it is written alongside advertisingId.
     */
    @JvmField var limitAdTracking = 0

    @JvmField var advertisingId: String? = null

    @JvmField var operatorName: String? = null

    fun collect(sdkManager: SdkManager, app: Application) {
        // Runs once per instance. screenDensityClass is given a non-zero value first, so even if
        // later steps fail, a second call returns here without refreshing anything.
        if (screenDensityClass != 0) {
            return
        }

        screenDensityClass = try {
            val dMetrics = app.resources.displayMetrics
            val dType = app.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            // Extra-large screen with one of the standard densities
            if (dType == Configuration.SCREENLAYOUT_SIZE_XLARGE && (dMetrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM || dMetrics.densityDpi == DisplayMetrics.DENSITY_HIGH || dMetrics.densityDpi == DisplayMetrics.DENSITY_TV || dMetrics.densityDpi == DisplayMetrics.DENSITY_XHIGH || dMetrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH || dMetrics.densityDpi == DisplayMetrics.DENSITY_XXXHIGH)) 5 else 4
        } catch (e: Throwable) {
            PangleAdUtils.appendErrorClass(e, "Display metrics unavailable: ")
            1
        }

        cleartextBlocked = try {
            // Below API 23 the policy is not consulted, and cleartext counts as allowed (0).
            if (Build.VERSION.SDK_INT >= 23 && !NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted) 1 else 0
        } catch (ignored: Throwable) {
            1
        }

        installSource = try {
            // API 30 added getInstallSourceInfo; older releases use the deprecated installer
            // lookup.
            if (Build.VERSION.SDK_INT >= 30) app.packageManager.getInstallSourceInfo(app.packageName).installingPackageName else @Suppress("DEPRECATION") app.packageManager.getInstallerPackageName(app.packageName)
        } catch (ignored: Throwable) {
            "error"
        }

        // A null installer is treated like the first listed store and gets its URL. "error" and
        // any unlisted installer fall to else and leave storeUrl null; for example, installSource
        // "error" gives a null storeUrl.
        storeUrl = app.applicationContext.packageName.let { packageName ->
            when (installSource) {
                "com.android.vending", null ->  "https://play.google.com/store/apps/details?id=" + packageName
                "com.amazon.venezia" ->  "http://www.amazon.com/gp/mas/dl/android?p=" + packageName
                "com.sec.android.app.samsungapps" ->  "https://galaxystore.samsung.com/detail/" + packageName
                else -> null
            }
        }

        appName = try {
            val appInfo = app.applicationInfo
            appInfo.labelRes.let {
                if (it != 0) {
                    // Copies the configuration with an English locale so the label resource
                    // resolves to its English text, whatever the device language.
                    val conf = Configuration(app.resources.configuration)
                    conf.setLocale(Locale.ENGLISH)
                    val localConfContext = app.createConfigurationContext(conf)
                    localConfContext.getString(it)
                } else {
                    // Apps without a label resource expose only a literal label, which may itself
                    // be null.
                    appInfo.nonLocalizedLabel?.toString()
                }
            }
        } catch (e: Throwable) {
            PangleAdUtils.appendErrorClass(e, "App name not available: ")
            null
        }

        // Version data is read through AdsManager.contextService rather than the app argument,
        // which assumes that service is an ActivityTracker. A failed cast or lookup is caught, and
        // both version fields keep their previous values.
        try {
            (AdsManager.contextService as ActivityTracker).application.applicationContext.let { context ->
                AppUtilsKt.getPackageInfo2(0, context).apply {
                    appVersionName = versionName
                    // The 64-bit longVersionCode exists from API 28; on older releases the int
                    // versionCode is widened.
                    appVersionCode = if (Build.VERSION.SDK_INT >= 28) {
                        longVersionCode
                    } else {
                        @Suppress("DEPRECATION")
                        versionCode.toLong()
                    }
                }
            }
        } catch (e: Throwable) {
            PangleAdUtils.appendErrorClass(e, "App version not available: ")
        }

        userAgent = try {
            WebSettings.getDefaultUserAgent(app)
        } catch (e: Throwable) {
            PangleAdUtils.appendErrorClass(e, "User Agent from WebSettings not available: ")
            null
        }
        // Falls back in order: the WebView default, then the http.agent system property, then a
        // string built from Build fields. userAgent is therefore never null after this block.
        if (userAgent == null) {
            userAgent = try {
                System.getProperty("http.agent")
            } catch (e: Throwable) {
                PangleAdUtils.appendErrorClass(e, "User Agent from System not available: ")
                null
            }
        }
        if (userAgent == null) {
            val sb = StringBuilder("Mozilla/5.0 (Linux; Android ")
            sb.append(Build.VERSION.RELEASE)
            sb.append("; ")
            sb.append(Build.MODEL)
            sb.append(" Build/")
            sb.append(Build.ID)
            sb.append(") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/110.0.5481.153 Mobile Safari/537.36")
            userAgent = sb.toString()
        }

        operatorName = try {
            (app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).let {
                // Only GSM phones report a name here; other phone types leave operatorName null.
                // URL encoding turns a name like "My Carrier" into "My+Carrier".
                if (it.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                    URLEncoder.encode(it.networkOperatorName, "UTF-8")
                } else {
                    null
                }
            }
        } catch (e: Throwable) {
            PangleAdUtils.appendErrorClass(e, "Get operator name: ")
            null
        }

        // Amazon devices read the advertising id from the system settings only
        run {
            if (!("amazon".equals(Build.MANUFACTURER, true) || app.packageManager.hasSystemFeature("amazon.hardware.fire_tv"))) {
                // On other devices, coppaStatus 1 clears the id and forces limitAdTracking to 1
                // without querying any provider.
                if (AdsManager.defaultSlot.coppaStatus == 1) {
                    advertisingId = null
                    limitAdTracking = 1
                    return@run
                }
                // Tries the second provider only if the first fails. Success returns early;
                // otherwise the settings lookup below runs as a fallback.
                if (fetchAdvertisingId(app, "com.google.android.gms") || fetchAdvertisingId(app, "com.huawei.hms")) {
                    return@run
                }
            }
            runCatching {
                val resolver = app.contentResolver
                advertisingId = Settings.Secure.getString(resolver, "advertising_id")
                // getInt throws when the key is absent. In that case advertisingId is updated but
                // limitAdTracking keeps its earlier value, and runCatching swallows the failure.
                limitAdTracking = Settings.Secure.getInt(resolver, "limit_ad_tracking")
            }
        }

        deviceId = try {
            val android_id = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
            // The id is passed through md5Hex and upper-cased with an English locale, so the
            // result does not vary with the device language.
            AppUtilsKt.md5Hex(android_id, null).uppercase(Locale.ENGLISH)
        } catch (e: Throwable) {
            PangleAdUtils.appendErrorClass(e, "Failed to get Device Id: ")
            null
        }

        try {
            fetchAppSetId(app)
        } catch (e: Throwable) {
            // A missing AppSet library is expected and not reported; only other failures are
            // logged.
            if (e !is ClassNotFoundException && e !is NoClassDefFoundError)
                PangleAdUtils.appendErrorClass(e, "AppSet ID is not available for this device: ")
        }
    }

    /**
     * Loads "<service>.ads.identifier.AdvertisingIdClient" by reflection and calls its static
     * getAdvertisingIdInfo(Context). For example, "com.google.android.gms" gives
     * "com.google.android.gms.ads.identifier.AdvertisingIdClient". Returns false if the class is
     * absent or any call fails. limitAdTracking is written before getId, so it can change even
     * when false is returned.
     */
    fun fetchAdvertisingId(app: Application, service: String): Boolean {
        val advertisingIdClientClass: Class<*> =
            runCatching { Class.forName("$service.ads.identifier.AdvertisingIdClient") }.getOrNull() ?: return false
        return try {
            val info = advertisingIdClientClass
                .getMethod("getAdvertisingIdInfo", Context::class.java)
                .invoke(null, app)
            val cls: Class<*> = info.javaClass
            limitAdTracking = if (cls.getMethod("isLimitAdTrackingEnabled").invoke(info) as Boolean) 1 else 0
            val id = cls.getMethod("getId").invoke(info) as String
            advertisingId = id
            true
        } catch (exception: Throwable) {
            false
        }
    }

    @JvmField var testDeviceIds: HashSet<String>? = null
    @JvmField var blockedNetworks: HashSet<String>? = null
    @JvmField var allowedNetworks: HashSet<String>? = null

    @JvmField var appSetId: String? = null

    @DoNotInline
    private fun fetchAppSetId(context: Context) {
        // Only a success listener is added, so a failed task updates nothing. The task completes
        // later, so any id arrives after collect has returned.
        AppSet.getClient(context).appSetIdInfo.addOnSuccessListener(AppSetIdHandler(this))
    }

}
