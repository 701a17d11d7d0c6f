// Stand-in for the AppLovin SDK's bundled media engine's media codec adapter: keeps each rendered-frame report.
package com.applovin.exoplayer2.f;

import android.media.MediaCodec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class m {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(m target, g.c listener, MediaCodec codec, long presentationTimeUs, long nanoTime) {
        target.calls.add(new Object[] {"OooO00o", listener, codec, presentationTimeUs, nanoTime});
    }
}
