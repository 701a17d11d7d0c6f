// Stand-in for the Google measurement service internals: its log, with a channel per level that writes to the Android log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfr {
    private final Logs logs = new Logs();

    public Logs zzay() {
        return logs;
    }

    /** The service's log channels. */
    public static final class Logs {
        private final Channel debug = new Channel(Log.DEBUG);
        private final Channel info = new Channel(Log.INFO);

        public Channel zzd() {
            return debug;
        }

        public Channel zzj() {
            return info;
        }
    }

    /** One log level. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
