/*
 * Resolves ad network names to mediation adapters and prepares their settings. Adapter classes are
 * located by reflection from the name adapterClassName builds, so the availability check and
 * createAdapter look for the same class. adaptersByNet caches instances, and a null value records
 * a network known to have no adapter. isAdapterAvailable probes the classpath only for networks
 * not in that map, and it does not store the result. The companion also maps names to short codes
 * and fills default and remote-config values into adapter settings.
 */
package ad.request

import ads.core.AdFallback
import app.ads.core.MediationAdapter
import app.cas.RemoteConfig
import android.util.Log
import java.util.Locale

class MediationAdapterRegistry {

    var adapterList: ArrayList<String>? = null

    /**
     * A key present with a null value means the network was resolved and has no adapter;
     * isAdapterAvailable then answers false without reflection.
     */
    val adaptersByNet = HashMap<String, MediationAdapter?>()

    fun getAdapter(network: String): MediationAdapter? {
        return adaptersByNet[network]
    }

    fun isAdapterAvailable(network: String): Boolean {
        // Guards adapterClassName, which reads name[0] and throws on an empty string.
        if (network.isEmpty())
            return false
        // This network is always reported available, with no adapter lookup.
        if (network == "DSPExchange")
            return true

        val adapter = adaptersByNet[network]
        if (adapter != null)
            return true

        if (adaptersByNet.containsKey(network))
            return false

        val adapterClass = "com.cleveradssolutions" + adapterClassName(network)
        // The class is only probed, not instantiated or cached, so repeated calls for an
        // unresolved network repeat the lookup.
        val clazz: Class<*>? = runCatching { Class.forName(adapterClass) }.getOrNull()
        return clazz != null
    }

    companion object {
        @JvmStatic
        fun toAdapterCode(network: String): String {
            // Unknown names, including DSPExchange, map to the empty string.
            return when (network) {
                "AppLovin" -> "AL"
                "AdMob" -> "AM"
                "Chartboost" -> "CB"
                "DTExchange" -> "F"
                "Facebook" -> "FB"
                "HyprMX" -> "HMX"
                "InMobi" -> "IM"
                "IronSource" -> "IS"
                "Kidoz" -> "K"
                "Mintegral" -> "MB"
                "Unity" -> "U"
                "Vungle" -> "V"
                "myTarget" -> "MT"
                "Pangle" -> "Pa"
                "Yandex" -> "Ya"
                "PSVTarget" -> "P"
                "SuperAwesome" -> "SuA"
                else -> ""
            }
        }

        @JvmStatic
        fun adapterClassName(network: String): String {
            var name = network
            val firstChar = name[0]
            // Only the first character is title-cased. For example, "myTarget" becomes
            // ".adapters.MyTargetAdapter", while "AdMob" gives ".adapters.AdMobAdapter".
            if (firstChar.isLowerCase()) {
                name = firstChar.titlecase(Locale.ENGLISH) + name.substring(1)
            }
            return ".adapters." + name + "Adapter"
        }

        @JvmStatic
        @Throws(ClassNotFoundException::class)
        fun createAdapter(network: String): MediationAdapter {
            val adapterClass = "com.cleveradssolutions" + adapterClassName(network)
            // Throws ClassNotFoundException when the adapter is absent; a class that is not a
            // MediationAdapter fails the cast with ClassCastException.
            return Class.forName(adapterClass)
                .getDeclaredConstructor()
                .newInstance() as MediationAdapter
        }

        @JvmStatic
        fun applyDefaults(info: AdFallback) {
            // Only fills keys that are missing, so values already in the settings take precedence;
            // other networks are left untouched.
            when (info.network) {
                "myTarget" -> {
                    val extra = info.settings
                    if (!extra.has("sspId")) {
                        extra.put("sspId", 129)
                    }
                }
                "Vungle" -> {
                    val extra = info.settings
                    if (!extra.has("EndPointID")) {
                        extra.put("EndPointID", "e4ac799")
                    }
                }
            }
        }

        @JvmStatic
        fun prepareSettings(info: AdFallback, config: RemoteConfig, adapter: MediationAdapter) {
            // An app ID already set on the adapter wins. The remote config value is applied only
            // for these two networks, and only when it is non-null.
            if (adapter.appID.isEmpty()) {
                when (info.network) {
                    "AdMob" -> {
                        config.admobAppId?.let {
                            adapter.appID = it
                        }
                    }
                    "AppLovin" -> {
                        config.applovinAppId?.let {
                            adapter.appID = it
                        }
                    }
                }
            }

            // Failures in the adapter's own preparation are swallowed; they are logged, prefixed
            // with the info key, only in debug mode.
            runCatching {
                adapter.prepareSettings(info)
            }.onFailure { err ->
                val msg = "Apply settings failed: $err"
                if (AdsManager.debugMode) {
                    Log.println(Log.DEBUG, "CAS.AI", "${info.key}: $msg")
                }
            }
        }
    }
}
