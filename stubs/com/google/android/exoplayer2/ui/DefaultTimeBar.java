// Stand-in for the media engine's time bar: only its type is used by the app, and what is run on it is recorded.
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {
    /** The bar's bounds, the scrubber animation, whether the scrubber is enabled and how far it is hidden (0 shown, 1 hidden). */
    public final Rect OooO0oo = new Rect();
    public final ValueAnimator Oooo0o0 = new ValueAnimator();
    public boolean Oooo0oO;
    public float Oooo0o;

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What was run on this class, in order: the step name, then its arguments. */
    public static final java.util.List<Object[]> recorded = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public static int OoooOOO;

    public void OooO0o(boolean enabled) {
        recorded.add(new Object[] {"OooO0o", this, enabled});
    }
}
