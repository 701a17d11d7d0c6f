// Stand-in for the Audience Network entry point: counts starts and reports success to the init listener.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    public static int initializeCalls;
    private static boolean initialized;

    public static void initialize(Context context) {
        initializeCalls++;
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context);
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitResult {
        public boolean isSuccess() {
            // Always succeeds in this stub; in Audience Network a start can fail and report why.
            return true;
        }

        public String getMessage() {
            return "Initialized";
        }
    }

    public static final class InitSettingsBuilder {
        private final Context context;
        private InitListener listener;

        InitSettingsBuilder(Context context) {
            this.context = context;
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            AudienceNetworkAds.initialize(context);
            if (listener != null) {
                InitListener l = listener;
                new Handler(Looper.getMainLooper()).post(() -> l.onInitialized(new InitResult()));
            }
        }
    }
}
