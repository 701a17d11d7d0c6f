// Stand-in for an AppLovin SDK internal (the consent manager): keeps each step run on it, in order, for a test to read.
package com.applovin.impl.sdk;

import android.app.Activity;
import com.applovin.sdk.AppLovinUserService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class m {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(m target, String value) {
        target.calls.add(new Object[] {"OooO00o", value});
    }
    public static void OooO0Oo(m target, AppLovinUserService.OnConsentDialogDismissListener listener, Activity activity) {
        target.calls.add(new Object[] {"OooO0Oo", listener, activity});
    }
    public static void OooO0O0(m target, Activity activity) {
        target.calls.add(new Object[] {"OooO0O0", activity});
    }
}
