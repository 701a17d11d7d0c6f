/*
 * Holds shared static defaults: a settings object and a reporter, both created once at class load,
 * and an adCallback slot that starts null.
 */
package banner;

import helpers.Reporter;

import app.ads3.AdsSettings;
import app.ads3.AdsInitializer;

public final class Defaults {
    public static final AdsSettings defaultLoader;
    public static final Reporter defaultReporter;
    public static AdsInitializer adCallback;

    static {
        defaultLoader = new AdsSettings();
        defaultReporter = new Reporter();
    }
}
