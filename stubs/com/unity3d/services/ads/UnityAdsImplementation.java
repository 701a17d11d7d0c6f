// Stand-in for an Unity Ads SDK internal: only its type is used by the app, and what is run on it is recorded.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());


    public static void OooO00o(com.unity3d.ads.IUnityAdsTokenListener listener) {
        recorded.add(new Object[] {"OooO00o", listener});
    }
}
