// Stand-in for the Mintegral SDK's shared controller: the app context and app id the SDK was started with.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public class b {
    private static final b INSTANCE = new b();

    private Context context;
    private String appId;

    public static b d() {
        return INSTANCE;
    }

    public void start(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public Context g() {
        return context;
    }

    public String h() {
        return appId;
    }
}
