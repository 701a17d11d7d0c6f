// Stand-in for the AppLovin SDK entry point: remembers the mediation provider and reports each start complete.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    public static int initializeCalls;

    private String mediationProvider;

    private final com.applovin.impl.sdk.AppLovinAdServiceImpl adService = new com.applovin.impl.sdk.AppLovinAdServiceImpl();
    private final com.applovin.impl.sdk.n core = new com.applovin.impl.sdk.n();

    public AppLovinAdService getAdService() {
        return adService;
    }

    /** The SDK core. */
    public com.applovin.impl.sdk.n a() {
        return core;
    }

    /**
     * The context is ignored here.
     */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        initializeCalls++;
        if (listener != null) {
            // Reports success after one main-thread post, with none of the real SDK's network
            // start-up.
            new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
