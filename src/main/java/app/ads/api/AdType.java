package app.ads.api;

/**
 * Ad formats.
 */
public enum AdType {

    Banner,

    Interstitial,

    Rewarded,

    Native,

    None;

    /**
     * Bit flag of this type; None has no flag.
     */
    public final int getFlag() {
        // The flag depends on declaration order. Example: Rewarded gives 4, so reordering the
        // constants changes every flag.
        return this == None ? 0 : 1 << ordinal();
    }
}
