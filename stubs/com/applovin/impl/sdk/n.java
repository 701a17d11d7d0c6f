// Stand-in for the AppLovin SDK core: holds the settings store; tells an start listener the SDK is ready; keeps its other steps.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class n {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    private final com.applovin.impl.sdk.c.c settings = new com.applovin.impl.sdk.c.c();

    public com.applovin.impl.sdk.c.c BP() {
        return settings;
    }

    public static void OooO00o(n target, AppLovinSdk.SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public static void OooO0O0(n target) {
        target.calls.add(new Object[] {"OooO0O0"});
    }
    public static void OooO0o0(n target) {
        target.calls.add(new Object[] {"OooO0o0"});
    }
    public static void OooO0OO(n target, String value) {
        target.calls.add(new Object[] {"OooO0OO", value});
    }

    public static void OooOO0(n target) {
        target.calls.add(new Object[] {"OooOO0"});
    }

    public static void OooO0oO(n target) {
        recorded.add(new Object[] {"OooO0oO", target});
    }
}
