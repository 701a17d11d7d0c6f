/*
 * Holds only the empty ReportCallback marker type; the private constructor blocks instances.
 */
package app.config;

/** The report flow of the config tracker; HostScreen is its callback. */
public final class ReportFlow {
    private ReportFlow() {
    }

    public interface ReportCallback {
    }
}
