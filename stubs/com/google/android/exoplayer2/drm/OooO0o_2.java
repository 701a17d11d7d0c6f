// Stand-in for the media engine's DRM event listener: keeps each value it is told of.
package com.google.android.exoplayer2.drm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OooO0o_2 {
    public final List<Object> received = Collections.synchronizedList(new ArrayList<>());

    public void OooO0O0(Object value) {
        received.add(value);
    }
}
