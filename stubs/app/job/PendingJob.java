// Stand-in for a renamed library type (package app.job): a queued job of the InMobi SDK internals; only its type is used.
package app.job;

public class PendingJob {
}
