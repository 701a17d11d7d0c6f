// Stand-in for a renamed string helper (package builder): appends a value and a suffix to a builder.
package builder;

public final class AdMobLoadCallback {
    private AdMobLoadCallback() {}

    public static String append(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
