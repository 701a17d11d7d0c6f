// Stand-in for a renamed library's display helpers (package display): rounds a size to whole pixels.
package display;

public final class DisplayUtils {
    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
