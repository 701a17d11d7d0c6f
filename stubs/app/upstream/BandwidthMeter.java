// Stand-in for the media engine's bandwidth meter: handed to the HTTP settings as their transfer listener; it measures nothing.
package app.upstream;

import android.content.Context;

public final class BandwidthMeter {
    public static final class BandwidthMeterBuilder {
        /**
         * The context is ignored here, unlike the media engine's builder.
         */
        public BandwidthMeterBuilder(Context context) {}

        public BandwidthMeter build() {
            return new BandwidthMeter();
        }
    }
}
