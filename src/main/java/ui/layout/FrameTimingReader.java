/*
 * Reads the frame's total duration, in nanoseconds, from FrameMetrics.
 */
package ui.layout;

public final class FrameTimingReader {
    public static long getTotalDuration(android.view.FrameMetrics metrics) {
        return metrics.getMetric(android.view.FrameMetrics.TOTAL_DURATION);
    }
}
