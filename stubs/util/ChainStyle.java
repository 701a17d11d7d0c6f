// Stand-in for the bubble navigation library's chain-mode helper copy (package util): modes spread (0), spread inside (1) and packed (2) are kept by ordinal.
package util;

public final class ChainStyle {
    private ChainStyle() {
    }

    /** The ordinal of the chain mode stored as value; the modes are stored by ordinal, so it is the value itself. */
    public static int ordinalOf(int value) {
        return value;
    }
}
