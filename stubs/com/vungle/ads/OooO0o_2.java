// Stand-in for the Vungle SDK's banner view (an internal name).
package com.vungle.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class OooO0o_2 extends RelativeLayout {
    public OooO0o_2(Context context) {
        super(context);
    }
}
