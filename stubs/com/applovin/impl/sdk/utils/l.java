// Stand-in for the AppLovin SDK's image helpers: show a bitmap or image URI in an image view; remember URL loads.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import com.applovin.impl.sdk.n;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class l {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void OooO0O0(String url, n sdk, ImageView view) {
        CALLS.add(new Object[] {"OooO0O0", url, sdk, view});
    }

    public static void OooO0OO(Uri uri, ImageView view) {
        view.setImageURI(uri);
    }
}
