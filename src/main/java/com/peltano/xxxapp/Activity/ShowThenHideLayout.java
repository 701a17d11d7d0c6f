/*
 * Makes an overlay visible, then uses a Handler bound to the calling thread's Looper to hide it
 * after 30 seconds, so run must execute on a Looper thread.
 */
package com.peltano.xxxapp.Activity;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

public final class ShowThenHideLayout implements Runnable {

    public final FrameLayout overlayLayout;

    @Override
    public final void run() {
        overlayLayout.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                overlayLayout.setVisibility(View.GONE);
            }
        }, 30000);
    }

    public ShowThenHideLayout(FrameLayout overlayLayout) {
        this.overlayLayout = overlayLayout;
    }

}
