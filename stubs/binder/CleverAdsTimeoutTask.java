// Stand-in for an SDK class copy (package binder) of which the binder proxy only reads the static state.
package binder;

public final class CleverAdsTimeoutTask {
    public static int state;

    private CleverAdsTimeoutTask() {
    }
}
