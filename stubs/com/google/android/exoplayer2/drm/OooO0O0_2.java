// Stand-in for the media engine's DRM session manager internals: the references it hands out, each told once to its listener.
package com.google.android.exoplayer2.drm;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class OooO0O0_2 {
    /** The references still held. */
    public final Set<OooO0o_2> OooOOO = Collections.synchronizedSet(new LinkedHashSet<>());

    /** A reference held by the manager: its listener, the value for it, and whether it was released. */
    public static class OooO0o_2 {
        public final OooO0O0_2 this$0;
        public com.google.android.exoplayer2.drm.OooO0o_2 OooO;
        public Object OooO0oo;
        public boolean OooOO0;

        public OooO0o_2(OooO0O0_2 owner) {
            this.this$0 = owner;
            owner.OooOOO.add(this);
        }
    }
}
