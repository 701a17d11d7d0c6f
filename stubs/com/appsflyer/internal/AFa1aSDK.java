// Stand-in for an AppsFlyer SDK internal: only its type is used by the app, and what is run on it is recorded.
package com.appsflyer.internal;

public class AFa1aSDK {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());


    public static void OooO00o(AFa1aSDK target, android.content.Context context, android.content.Intent intent) {
        recorded.add(new Object[] {"OooO00o", target, context, intent});
    }
}
