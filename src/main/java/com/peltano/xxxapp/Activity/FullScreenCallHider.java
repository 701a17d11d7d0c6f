/*
 * Runnable that hides the full-screen ad container it was given when it runs.
 */
package com.peltano.xxxapp.Activity;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Posted by PlayerActivity1 on the first ready state: hides the full-screen ad container when it runs.
 */
public final class FullScreenCallHider implements Runnable {
    public final FrameLayout container;

    public FullScreenCallHider(FrameLayout container) {
        this.container = container;
    }

    @Override
    public final void run() {
        // GONE also frees the container's space in the layout.
        container.setVisibility(View.GONE);
    }
}
