// Stand-in for the Pangle start-up settings.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    public final String appId;
    public final int childDirected;
    public final int gdprConsent;
    public final int appIcon;
    public final boolean debugLog;

    PAGConfig(Builder b) {
        appId = b.appId;
        childDirected = b.childDirected;
        gdprConsent = b.gdprConsent;
        appIcon = b.appIcon;
        debugLog = b.debugLog;
    }

    public static class Builder {
        private String appId;
        private int childDirected;
        private int gdprConsent;
        private int appIcon;
        private boolean debugLog;

        public Builder appId(String id) {
            appId = id;
            return this;
        }

        public Builder setChildDirected(int value) {
            childDirected = value;
            return this;
        }

        public Builder setGDPRConsent(int value) {
            gdprConsent = value;
            return this;
        }

        public Builder appIcon(int resId) {
            appIcon = resId;
            return this;
        }

        public Builder debugLog(boolean on) {
            debugLog = on;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
