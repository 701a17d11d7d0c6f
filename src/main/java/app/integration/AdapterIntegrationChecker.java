/*
 * Builds the integration report for mediation adapters. The constructor goes through 25 network
 * keys, creates each adapter and checks its adapter version against a fixed table. It also checks
 * the SDK version, the required version and the setup error, and sorts the AdapterItem rows into
 * steps: failing rows first, then passing rows, then networks that are not integrated. It then
 * fills mediationStep with a summary count and countryStep from the cached remote config.
 * resolveStatus rates each adapter's configuration from that same networkConfig, and the
 * permission helpers build one IntegrationStepView per permission from the activity.
 */
package app.integration;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads3.AdsInitializer;
import app.ads3.InvalidAdapter;
import app.ads.api.AdType;
import app.ads.api.NetworkUtils;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.cas.RemoteConfig;
import ad.network.AdSizeHelper;
import app.ads.core.MediationAdapter;
import kotlin.jvm.JvmClassMappingKt;
import ad.request.MediationAdapterRegistry;
import ad.request.AdsManager;
import ads.kidoz.AdUtils;
import kotlin.text.StringsKt;
import ads.core.AdFallback;
import util.ArgChecks;

public final class AdapterIntegrationChecker {

    public final Activity activity;
    public final String network;
    public final ArrayList steps;
    public final RemoteConfig networkConfig;
    public final String label;
    /**
     * Summary row for the list. It starts as an all-default step: mask 15 gives an empty state and
     * message, mark 0 and no title, which bindInfo hides. It is replaced once the adapter loop
     * ends.
     */
    public IntegrationStep mediationStep;
    public final IntegrationStep countryStep;

    public AdapterIntegrationChecker(Activity activity, AdsInitializer initializer) {
        this.activity = activity;
        network = AdSizeHelper.getKeyPrefix(initializer);
        // May be null when nothing is cached; resolveStatus and countryStep both handle that case.
        networkConfig = AdUtils.readCachedConfig(activity, network);
        label = initializer.appId;
        steps = new ArrayList();
        mediationStep = new IntegrationStep(null, null, (byte) 0, null, 15);

        // Expected adapter versions keyed by network key; a key missing from this table skips the
        // version comparison.
        HashMap versions = MapsKt.hashMapOf(
                new Pair<>("AdMob", "22.6.0.0"),
                new Pair<>("Vungle", "7.1.0.0"),
                new Pair<>("Kidoz", "9.0.1.0"),
                new Pair<>("Chartboost", "9.6.0.0"),
                new Pair<>("Unity", "4.9.2.2"),
                new Pair<>("AppLovin", "12.1.0.0"),
                new Pair<>("SuperAwesome", "9.3.0.0"),
                new Pair<>("Facebook", "6.16.0.1"),
                new Pair<>("InMobi", "10.6.2.1"),
                new Pair<>("myTarget", "5.20.0.0"),
                new Pair<>("PSVTarget", "3.5.1"),
                new Pair<>("IronSource", "7.6.1.0"),
                new Pair<>("Yandex", "26.3.0.0"),
                new Pair<>("DTExchange", "8.2.5.0"),
                new Pair<>("Mintegral", "16.5.91.0"),
                new Pair<>("Pangle", "5.6.0.4"),
                new Pair<>("HyprMX", "6.2.0.0"),
                new Pair<>("Smaato", "22.0.2.1"),
                new Pair<>("Bigo", "4.3.2.0")
        );

        // Rows for networks whose adapter class could not be found at all. They are appended after
        // the summary is computed, so they sit last in steps and only count in the "0/N" summary.
        ArrayList throwable = new ArrayList();
        // Rows whose version or SDK step has mark 8; they are moved to the front of steps after
        // the loop.
        ArrayList adapters = new ArrayList();

        String[] inactive = NetworkUtils.getNetworkNames();
        // Reads exactly 25 entries, so the names array must hold at least that many; empty keys
        // are skipped.
        for (int i = 0; i < 25; i++) {
            String key = inactive[i];
            if (key.length() == 0) continue;
            String name = NetworkUtils.mapNetworkName(key);

            MediationAdapter adapter;
            try {
                adapter = MediationAdapterRegistry.createAdapter(key);
            } catch (java.lang.ClassNotFoundException e) {
                String className = "com.cleversolutions" + MediationAdapterRegistry.adapterClassName(key);
                Class clazz = null;
                try {
                    clazz = Class.forName(className);
                } catch (Throwable ignored) {
                }

                if (clazz != null) {
                    adapter = new InvalidAdapter(name, "");
                } else {
                    // Mask 10 empties the message and drops the title but keeps mark 7, the orange
                    // alert icon.
                    throwable.add(new AdapterItem(name, new IntegrationStep("Not integrated", null, (byte) 7, null, 10), null, null, 12));
                    continue;
                }
            } catch (Throwable e) {
                // Any other failure still yields a row, with the exception text as the Invalid
                // message.
                adapter = new InvalidAdapter(name, e.toString());
            }

            AdapterItem item = new AdapterItem(name, null, null, null, 14);
            try {
                String adapterVersion = adapter.getAdapterVersion();
                String version = (String) versions.get(key);
                boolean valid = adapterVersion.length() > 0;
                // The mismatch warning needs a non-empty reported version and a table entry;
                // otherwise the version is shown with mark 1.
                if (valid && version != null && !ArgChecks.matches(version, adapterVersion)) {
                    item.version = new IntegrationStep(adapterVersion, "The Adapter is not supported, please try update version to " + version, (byte) 8, null, 8);
                } else {
                    item.version = new IntegrationStep(adapterVersion, null, (byte) 1, null, 10);
                }
                IntegrationStep sdk;
                // InvalidAdapter rows skip the configuration and SDK checks, so resolveStatus
                // never runs for them and item.config is not assigned here.
                if (adapter instanceof InvalidAdapter) {
                    String message = adapter.getErrorMessage$com_cleveradssolutions_sdk_android();
                    if (message == null) message = "";
                    sdk = new IntegrationStep("Invalid", message, (byte) 8, null, 8);
                } else {
                    String networkClass = JvmClassMappingKt.getJavaClass(adapter.getNetworkClass()).getName();
                    item.config = resolveStatus(adapter, key);
                    String adapterSdk = adapter.getVersionAndVerify();
                    String requires = adapter.getRequiredVersion();
                    // An empty required version means no minimum; otherwise a mismatch reports the
                    // required version under the SDK version.
                    if (requires.length() > 0 && !ArgChecks.matches(requires, adapterSdk)) {
                        sdk = new IntegrationStep(adapterSdk, "Minimum ad network sdk version required: \n" + requires, (byte) 8, null, 8);
                    } else {
                        String integrationError = adapter.getIntegrationError(activity);
                        if (integrationError != null) {
                            sdk = new IntegrationStep(adapterSdk, integrationError, (byte) 8, null, 8);
                        } else {
                            // On success the network class name becomes the step message.
                            sdk = new IntegrationStep(adapterSdk, networkClass, (byte) 1, null, 8);
                        }
                    }
                }
                item.sdk = sdk;
            } catch (Throwable e) {
                // A throw from any check above marks the SDK as not integrated with mark 8, which
                // sends the row to the failing group.
                item.sdk = new IntegrationStep("Not integrated", null, (byte) 8, null, 10);
            }
            if (item.sdk.mark == 8 || item.version.mark == 8) {
                adapters.add(item);
            } else {
                steps.add(item);
            }
        }

        // Inserting at index 0 puts failing rows ahead of passing ones.
        steps.addAll(0, adapters);
        // Example: 3 passing and 2 failing rows give steps of size 5 and the state "3/5" with mark
        // 7. With no failures the state is just the count with mark 1. With no rows at all it is
        // "0/N", where N is the number of non-integrated networks, with mark 8.
        mediationStep = !adapters.isEmpty() ?
                new IntegrationStep((steps.size() - adapters.size()) + "/" + steps.size(), null, (byte) 7, "Mediation adapters ", 2)
                :
                !steps.isEmpty() ?
                        new IntegrationStep(String.valueOf(steps.size()), null, (byte) 1, "Mediation adapters ", 2)
                        :
                        new IntegrationStep("0/" + throwable.size(), null, (byte) 8, "Mediation adapters ", 2);

        steps.addAll(throwable);

        RemoteConfig config = networkConfig;
        String location;
        // Without a config or a location, the default step (mask 15, mark 0) keeps the country row
        // hidden.
        if (config != null && (location = config.location) != null) {
            countryStep = new IntegrationStep(location, null, (byte) 1, "Country ISO code", 2);
        } else {
            countryStep = new IntegrationStep(null, null, (byte) 0, null, 15);
        }
    }

    /**
     * Rates one adapter's configuration from networkConfig. It scans the providers whose network
     * matches the key and builds bit flags of the formats with a positive eCPM at that provider's
     * index. The result is Paused, In progress, Invalid or Ready with the list of priced formats.
     */
    public final IntegrationStep resolveStatus(MediationAdapter adapter, String processName) {
        RemoteConfig config = networkConfig;
        if (config == null) {
            // With no config the mark is 0 when connected, which bindInfo hides, and 2 when
            // offline, which shows the untinted config icon; mask 11 leaves the state and message
            // empty.
            return new IntegrationStep(null, null, (byte) (AdsManager.networkMonitor.isConnected() ? 0 : 2), null, 11);
        }
        // Bit flags of the formats with a positive price; 100 means the network has no unit
        int status = 100;
        int priorityIndex = 0;

        for (AdFallback unitInfo : config.providers) {
            // idx is the provider's position in config.providers and indexes the per-format eCPM
            // arrays; it advances for every provider, whether it matches or not.
            int idx = priorityIndex++;
            if (ArgChecks.matches(unitInfo.getNetwork(), processName)) {
                // The first match turns "no unit" into "unit with no priced format yet".
                if (status == 100) status = 0;
                // Once all three format bits are set, later matching providers are skipped,
                // including their prepareSettings call.
                if ((status & 7) != 7) {
                    for (int type = 0; type < 3; type++) {
                        int flag = 1 << type;
                        if ((status & flag) != flag) {
                            float[] priority;
                            // Bit 1 reads bidEcpms, bit 2 reads instanceEcpms and bit 4 reads
                            // rewardEcpms; a missing array, or one too short to reach idx, leaves
                            // that bit unset.
                            if (type != 0) {
                                priority = type != 1 ? type != 2 ? null : config.rewardEcpms : config.instanceEcpms;
                            } else {
                                priority = config.bidEcpms;
                            }
                            if (priority != null && idx < priority.length) {
                                float value = priority[idx];
                                if (value > 0.0f) {
                                    status = status | flag;
                                }
                            }
                        }
                    }
                    // Settings are prepared for each matching provider handled here, and the
                    // provider's parsed settings are cleared afterwards.
                    MediationAdapterRegistry.prepareSettings(unitInfo, config, adapter);
                    unitInfo.parsedSettings = null;
                }
            }
        }

        if (status == 0) {
            // Matching units but no positive price gives mark 3, the pause icon.
            return new IntegrationStep("Paused", null, (byte) 3, null, 10);
        }
        if (status == 100) {
            // No matching unit gives mark 5, the orange-tinted config icon.
            return new IntegrationStep("In progress", null, (byte) 5, null, 10);
        }

        // A verify error takes precedence over the format list; mark 6 is the red-tinted config
        // icon.
        String error = adapter.getVerifyError();
        if (error != null) {
            return new IntegrationStep("Invalid", error, (byte) 6, null, 8);
        }

        StringBuilder formatsStr = new StringBuilder();
        // Only bits 1, 2 and 4 are scanned, mapping to Banner, Interstitial and Rewarded; for
        // example, status 5 gives "Banner, Rewarded".
        for (int current = 0; current < 3; current++) {
            int visibility = 1 << current;
            if ((status & visibility) != visibility) continue;

            AdType type;
            if (visibility != 1) {
                if (visibility != 2) {
                    if (visibility != 4) {
                        type = visibility != 8 ? AdType.None : AdType.Native;
                    } else {
                        type = AdType.Rewarded;
                    }
                } else {
                    type = AdType.Interstitial;
                }
            } else {
                type = AdType.Banner;
            }
            String typeName = type.name();
            if (formatsStr.length() == 0) {
                formatsStr.append(typeName);
                continue;
            }
            formatsStr.append(", ").append(typeName);
        }

        // Mark 4 is the green-tinted config icon, with the comma-separated format names as the
        // message.
        return new IntegrationStep("Ready", formatsStr.toString(), (byte) 4, null, 8);
    }

    public final IntegrationStepView getLocationPermissionStep(String permissionName) {
        String message = "";
        // Only coarse location gets an explanatory message; any other permission gets an empty
        // one, which bindInfo hides.
        if (ArgChecks.matches(permissionName, "android.permission.ACCESS_COARSE_LOCATION")) {
            message = "The permission allows better ad targeting";
        }
        return getPermissionStep(permissionName, message, true);
    }

    public final IntegrationStepView getPermissionStep(String permissionName, String message, boolean noExtra) {
        Activity activity = this.activity;
        // When noExtra is true, ContextCompat is used, where 0 means granted. Otherwise
        // AdSizeHelper.hasPermission may return null, which becomes a mark 8 failure step with an
        // empty state (mask 9).
        Boolean permission = noExtra ? Boolean.valueOf(ContextCompat.checkSelfPermission(activity, permissionName) == 0) : AdSizeHelper.hasPermission(activity, permissionName);
        IntegrationStep info;
        if (permission == null) {
            info = new IntegrationStep(null, "Failed to check permission", (byte) 8, null, 9);
        } else {
            boolean enabled = ArgChecks.matches(permission, Boolean.TRUE);
            info = enabled ?
                    new IntegrationStep("Granted", message, (byte) 1, null, 8)
                    :
                    new IntegrationStep("Denied", message, (byte) 7, null, 8);
        }
        IntegrationStepView stepView = new IntegrationStepView(activity);
        // The title is the part after the last dot, for example ACCESS_COARSE_LOCATION; a name
        // without dots is used whole.
        stepView.showTitleAndInfo(StringsKt.substringAfterLast(permissionName, '.', permissionName), info);
        return stepView;
    }
}
