// Stand-in for an Vungle SDK internal: only its type is used by the app, and what is run on it is recorded.
package com.vungle.ads.internal.load;

public class OooO00o_2$OooO0OO {
    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());


    public static void OooO00o(com.vungle.ads.internal.downloader.OooO0OO_2 request, OooO00o_2 loader, com.vungle.ads.internal.downloader.OooO00o_2.OooO00o_3 result) {
        recorded.add(new Object[] {"OooO00o", request, loader, result});
    }
}
