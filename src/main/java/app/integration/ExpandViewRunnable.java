/*
 * Sets a view to 300 dp tall and then animates its height back to the height it was measured at
 * before the change. The animation runs for one second after a three second delay.
 */
package app.integration;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import util.ArgChecks;

public final class ExpandViewRunnable implements Runnable {
    public final View targetView;

    public ExpandViewRunnable(View view) {
        this.targetView = view;
    }

    @Override
    public final void run() {
        int i = IntegrationFragment.DEFAULT_INDEX;
        View view = this.targetView;
        ArgChecks.checkNotNullParameter(view, "$view");
        Context context = view.getContext();
        ArgChecks.checkNotNullExpressionValue(context, "view.context");
        float f = context.getResources().getDisplayMetrics().density;
        // Converts 300 dp to pixels with rounding; at density 2.0 this gives 600.
        int dp = (int) ((300 * f) + 0.5f);
        // Read before the layout params change. If the view has not been measured yet this is 0,
        // and the animation ends at height 0.
        int measuredHeight = view.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = dp;
        view.setLayoutParams(layoutParams);
        // The animator runs from the 300 dp pixel value down or up to the measured height.
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{dp, measuredHeight});
        ofInt.setDuration(1000);
        ofInt.setStartDelay(3000);
        ofInt.addUpdateListener(new HeightAnimatorListener(view, measuredHeight));
        ofInt.start();
    }
}
