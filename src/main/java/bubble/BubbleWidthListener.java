/*
 * On each animation frame, sets the title width to the animated Float fraction of titleWidth,
 * truncated to int; unlike BubbleFadeListener it never hides the title, so a fraction of 0 leaves
 * the title visible with zero width.
 */
package bubble;

import android.animation.ValueAnimator;

import com.gauravk.bubblenavigation.BubbleToggleView;

public final class BubbleWidthListener implements ValueAnimator.AnimatorUpdateListener {
    public final BubbleToggleView toggleView;

    public BubbleWidthListener(BubbleToggleView toggleView) {
        this.toggleView = toggleView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object animatedValue = animator.getAnimatedValue();
        float animationProgress = ((Float) animatedValue).floatValue();
        BubbleToggleView view = this.toggleView;
        int widthChange = (int) (view.titleWidth * animationProgress);
        view.titleView.setWidth(widthChange);
    }
}
