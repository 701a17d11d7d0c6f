// Stand-in for a Vungle SDK internal (a banner ad's image step): keeps each call made through it, in order, for a test to read.
package com.vungle.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OooOO0O_2$OooO0OO {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(ImageView view, Bitmap bitmap) {
        CALLS.add(new Object[] {"OooO00o", view, bitmap});
    }

}
