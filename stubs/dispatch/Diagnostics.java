// Stand-in for a renamed media library's diagnostics (package dispatch): counts the failures reported.
package dispatch;

public final class Diagnostics {
    public static int failures;

    public static void reportFailure() {
        failures++;
    }
}
