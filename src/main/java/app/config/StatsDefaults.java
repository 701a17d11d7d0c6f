/*
 * Constant pools only; the private constructor blocks instances and the picking happens in the
 * caller.
 */
package app.config;

/**
 * The install counts and star ratings a house ad shows, one picked at random per ad.
 */
public final class StatsDefaults {
    /**
     * Download counts are preformatted strings with thousands commas.
     */
    public static final String[] downloadCounterValues = {"100", "500", "1,000", "5,000", "10,000", "50,000", "100,000"};
    public static final float[] rateCounterValues = {4.1f, 4.3f, 4.5f, 4.7f, 4.9f};

    private StatsDefaults() {
    }
}
