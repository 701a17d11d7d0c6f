// Stand-in for the media engine's DRM session: keeps each request and response pair handed back to it.
package com.google.android.exoplayer2.drm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OooO_2 {
    public final List<OooO00o_2> responses = Collections.synchronizedList(new ArrayList<>());

    public void Oooo000(Object request, Object response) {
        OooO00o_2 pair = new OooO00o_2();
        pair.OooO00o = request;
        pair.OooO0O0 = response;
        responses.add(pair);
    }

    /** A request with its response. */
    public static class OooO00o_2 {
        public Object OooO00o;
        public Object OooO0O0;
    }

    public void OooOo0(Object request, Object response) {
        Oooo000(request, response);
    }

    public void OooOoo0(Object request, Object response) {
        Oooo000(request, response);
    }
}
