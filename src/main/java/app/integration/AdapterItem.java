package app.integration;

import util.ArgChecks;

/**
 * Holds one adapter's name plus three integration steps; equality and hash cover all four fields,
 * so the fields are mutable and an instance changed after being placed in a hash set or map will
 * no longer be found.
 */
public final class AdapterItem {

    public final String name;
    public IntegrationStep version;
    public IntegrationStep sdk;
    public IntegrationStep config;

    public AdapterItem(
            String name,
            IntegrationStep version,
            IntegrationStep sdk,
            IntegrationStep config,
            int mask) {
        /* Set mask bit to true, to use default argument.
         */
        // Each set mask bit replaces the passed argument with a default; for example, mask 3
        // ignores both name and version.
        if ((mask & 1) != 0) {
            // Only the mask turns name into an empty string; a null name with bit 1 clear is
            // stored as null and then makes hashCode throw.
            name = "";
        }
        if ((mask & 2) != 0) {
            version = new IntegrationStep(null, null, (byte) 0, null, 15);
        }
        if ((mask & 4) != 0) {
            sdk = new IntegrationStep(null, null, (byte) 0, null, 15);
        }
        if ((mask & 8) != 0) {
            config = new IntegrationStep(null, null, (byte) 0, null, 15);
        }
        // A step whose mask bit is clear must be passed, or the checks below fail.
        ArgChecks.checkNotNullParameter(version, "version");
        ArgChecks.checkNotNullParameter(sdk, "sdk");
        ArgChecks.checkNotNullParameter(config, "config");
        this.name = name;
        this.version = version;
        this.sdk = sdk;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdapterItem)) return false;
        AdapterItem ipAdaptersItem = (AdapterItem) other;
        if (!ArgChecks.areEqual(this.name, ipAdaptersItem.name)) return false;
        if (!ArgChecks.areEqual(this.version, ipAdaptersItem.version)) return false;
        if (!ArgChecks.areEqual(this.sdk, ipAdaptersItem.sdk)) return false;
        if (!ArgChecks.areEqual(this.config, ipAdaptersItem.config)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold in the order name, version, sdk, config; it
        // dereferences every field, so none of them may be null.
        return this.config.hashCode() + ((this.sdk.hashCode() + ((this.version.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix does not match the class name, so logs will show a different type
        // name.
        return "IPAdaptersItem(name=" + this.name + ", version=" + this.version + ", sdk=" + this.sdk + ", config=" + this.config + ')';
    }
}
