// Stand-in for the Pangle SDK entry point: remembers the config and reports success, or failure for an empty app id.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGSdk {
    public static PAGConfig config;
    public static int initCalls;
    /** The application context of the last init; ad views are made with it. */
    public static Context appContext;

    public static void init(Context context, PAGConfig pagConfig, PAGInitCallback callback) {
        initCalls++;
        config = pagConfig;
        appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (pagConfig.appId == null || pagConfig.appId.isEmpty()) {
                callback.fail(4000, "app id is empty");
            } else {
                callback.success();
            }
        });
    }

    /**
     * True here as soon as init stores a non-empty app id, before the posted callback runs; Pangle
     * reports true only after its start-up succeeds.
     */
    public static boolean isInitSuccess() {
        return config != null && config.appId != null && !config.appId.isEmpty();
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
