package app.config;

/**
 * Only holds the Tracker for the report flow and adds no state of its own.
 */
public final class HostScreen implements ReportFlow.ReportCallback {
   public final Tracker reporter;

   public HostScreen(Tracker reporter) {
      this.reporter = reporter;
   }
}
