/*
 * Describes one network entry of a mediation config, read through Gson field names, and turns it
 * into keys, placement ids and lazily parsed settings. Its identity is the pair of network and
 * label: getKey, equals, hashCode and toString use only those two, so level and settings never
 * distinguish entries. getSettings parses the settings string once and keeps the result in
 * parsedSettings until that field is set back to null.
 */
package ads.core;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;

import app.ads.api.AdSize2;
import org.json.JSONObject;
import app.ads.core.AgentConfig;
import app.ads.Strings;

import util.ArgChecks;

public final class AdFallback implements AgentConfig {
    @SerializedName("net")
    private String network;

    @SerializedName("settings")
    private String settingsJson;

    @SerializedName("label")
    private String label;

    /**
     * Compared against the waterfall priority; an entry whose level is below the current priority
     * is skipped in that pass of Waterfall.run.
     */
    @SerializedName("lvl")
    private int level;

    /**
     * Cache filled by getSettings; setting it to null makes the next call parse settingsJson
     * again.
     */
    public JSONObject parsedSettings;

    // Bits of restoreMask select defaults: 1 for the network, 2 for the label, 4 for the settings.
    public AdFallback(String networkName, String labelName, int restoreMask) {
        String str;
        // When a bit is set, the matching argument is ignored, so new AdFallback("a", "b", 2)
        // keeps network a with an empty label.
        if ((restoreMask & 1) != 0) {
            str = "";
        } else {
            str = networkName;
        }

        String str2, str3;
        if ((restoreMask & 2) != 0) {
            str2 = "";
        } else {
            str2 = labelName;
        }

        if ((restoreMask & 4) != 0) {
            str3 = "";
        } else {
            str3 = null;
        }

        ArgChecks.checkParameterIsNotNull(str, "net");
        ArgChecks.checkParameterIsNotNull(str2, "label");
        ArgChecks.checkParameterIsNotNull(str3, "settings");
        this.network = str;
        this.label = str2;
        this.settingsJson = str3;
        this.level = 0;
    }

    public final String getKey() {
        String label = this.label;
        // An empty label gives just the network, so network n with label x gives n_x, and with
        // label "" gives n.
        boolean hasNoLabel = (label.length() == 0);
        return hasNoLabel ? this.network : this.network + "_" + this.label;
    }

    public final String getPlacementId(
            String publicKey,
            int adType,
            AdSize2 adSize,
            boolean allowMrec,
            boolean allowLeadElement) {
        // Type 1 chooses by size: with allowMrec, a height above 249 (e.g. 300x250) gives
        // banner_<key>MREC; with allowLeadElement, a height above 89 and a width of at least 728
        // gives banner_<key>LEAD; otherwise a height above 49 gives banner_<key>, and smaller
        // sizes or a null size give null.
        if (adType == 1) {
            if (adSize == null) {
                return null;
            }

            int height = adSize.height;
            if (allowMrec && height > 249) {
                return Strings.concatThree("banner_", publicKey, "MREC");
            }
            if (allowLeadElement && height > 89 && adSize.width >= 728) {
                return Strings.concatThree("banner_", publicKey, "LEAD");
            }
            if (height > 49) {
                return "banner_".concat(publicKey);
            }
            return null;
        }

        String prefix;
        if (adType == 2) {
            prefix = "inter_";
        } else if (adType == 4) {
            prefix = "reward_";
        } else if (adType == 8) {
            prefix = "native_";
        } else if (adType == 64) {
            prefix = "openapp_";
        } else if ((adType & 8) == 8 && (adType & ~8) == 1) {
            prefix = "banner_native_";
        } else {
            return null;
        }

        // Example: type 4 with key k gives reward_k; types matching no branch return null instead.
        return prefix.concat(publicKey);
    }

    public final String getNetwork() {
        return this.network;
    }

    public final JSONObject getSettings() throws JSONException {
        JSONObject adSettingsData = this.parsedSettings;
        if (adSettingsData == null) {
            // An empty string gives an empty object; a malformed string throws JSONException and
            // nothing is cached.
            adSettingsData = this.settingsJson.isEmpty()
                    ? new JSONObject()
                    : new JSONObject(this.settingsJson);
            this.parsedSettings = adSettingsData;
        }
        return adSettingsData;
    }

    public final int getLevel() {
        return this.level;
    }

    @Override
    public final boolean equals(Object obj) {
        // Level and settings are ignored, which keeps equals consistent with hashCode.
        if (obj instanceof AdFallback) {
            AdFallback other = (AdFallback) obj;
            return ArgChecks.areEqual(this.network, other.network)
                    && ArgChecks.areEqual(this.label, other.label);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode() + this.network.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return this.getKey();
    }
}
