// Stand-in for an internal of the Mintegral SDK: a report item built from its key.
package com.mbridge.msdk.foundation.same.report;

public class s {
    public final String key;

    s(String key) {
        this.key = key;
    }

    /** Builds a report item. */
    public static class a {
        private final String key;

        public a(String key) {
            this.key = key;
        }

        public s a() {
            return new s(key);
        }
    }
}
