// Stand-in for the InMobi SDK's ad-refresh owner: remembers whether refresh was last turned on or off.
package com.inmobi.media;

public class a4 {
    public Boolean refreshEnabled;

    public static void a(a4 owner, Object unused, boolean enabled) {
        owner.refreshEnabled = enabled;
    }
}
