/*
 * Reads how long the frame spent on input handling, in nanoseconds, from FrameMetrics.
 */
package ui.layout;

public final class FrameTimingHelper {
    public static long getInputHandlingDuration(android.view.FrameMetrics metrics) {
        return metrics.getMetric(android.view.FrameMetrics.INPUT_HANDLING_DURATION);
    }
}
