// Stand-in for a Vungle SDK internal (an asset loader): the download errors it reported, for a test to read.
package com.vungle.ads.internal.load;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OooO0O0_2 {
    /** Errors handed on to download callbacks, in order. */
    public final List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());
}
