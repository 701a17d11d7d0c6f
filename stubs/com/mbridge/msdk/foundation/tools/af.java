// Stand-in for the Mintegral SDK's screen helper: dp to pixels.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public final class af {
    private af() {
    }

    public static int b(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
