// Stand-in for a renamed capacity helper (package capacity): the grown size of a full array.
package capacity;

public final class AdMobSecondaryLoadCallback {
    private AdMobSecondaryLoadCallback() {}

    /** size * numerator / denominator + extra, e.g. grow(10, 3, 2, 1) is 16. */
    public static int grow(int size, int numerator, int denominator, int extra) {
        return size * numerator / denominator + extra;
    }
}
