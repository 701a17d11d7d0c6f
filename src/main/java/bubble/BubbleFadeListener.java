/*
 * Drives a collapsing title: on each animation frame it reads the animator's value as a Float
 * fraction and sets the title width to that fraction of titleWidth, hiding the title with GONE
 * once the fraction reaches zero or below.
 */
package bubble;

import android.animation.ValueAnimator;
import android.view.View;

import com.gauravk.bubblenavigation.BubbleToggleView;

public final class BubbleFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final BubbleToggleView toggleView;

    public BubbleFadeListener(BubbleToggleView toggleView) {
        this.toggleView = toggleView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object animatedValue = animator.getAnimatedValue();
        float animationProgress = ((Float) animatedValue).floatValue();
        BubbleToggleView view = this.toggleView;
        // The product is truncated to int, e.g. titleWidth 200 at progress 0.25 gives a width of
        // 50.
        int widthChange = (int) (view.titleWidth * animationProgress);
        view.titleView.setWidth(widthChange);
        if (animationProgress <= 0.0f) {
            view.titleView.setVisibility(View.GONE);
        }
    }
}
