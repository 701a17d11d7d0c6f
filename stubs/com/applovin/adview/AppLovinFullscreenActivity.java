// Stand-in for the AppLovin full-screen ad screen: a plain activity that keeps each step run on it, in order, for a test to read.
package com.applovin.adview;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppLovinFullscreenActivity extends Activity {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(AppLovinFullscreenActivity target) {
        target.calls.add(new Object[] {"OooO00o"});
    }

}
