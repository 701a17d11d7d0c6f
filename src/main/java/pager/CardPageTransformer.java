/*
 * Scales ViewPager pages as they scroll. For each page it works out a scale from the swipe
 * position and animates the page's X and Y scale to it with a decelerating interpolator. The
 * choice between the near and far scale comes from the page's laid-out offset against the pager's
 * scroll, not from the position argument.
 */
package pager;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class CardPageTransformer implements ViewPager.PageTransformer {
    public final ViewPager pager;

    public CardPageTransformer(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void transformPage(@NonNull View page, float position) {
        ViewPager pagerView = this.pager;
        try {
            float scaleFactor = (1.0f - Math.abs(position)) * 5.0f;
            float baseScale = 95.0f;
            // Position 0 gives 1.0, position 0.5 gives 0.975 and position 1 gives 0.95.
            float adjustedScale = (baseScale + scaleFactor) / 100.0f;

            // Never goes below 0.85, e.g. position 2 still gives 0.85.
            float minimumScale = Math.max(0.85f, 1.0f - Math.abs(position));

            int availableWidth = pagerView.getMeasuredWidth() - pagerView.getPaddingLeft() - pagerView.getPaddingRight();
            int paddingOffset = pagerView.getPaddingLeft();
            float pagePosition = page.getLeft() - (pagerView.getScrollX() + paddingOffset);

            // A zero available width makes this infinite or NaN rather than throwing; NaN fails
            // both tests below and takes the final branch.
            float normalizedPosition = pagePosition / (float) availableWidth;

            if (normalizedPosition < -1.0f) {
                scaleView(page, minimumScale);
            } else if (normalizedPosition <= 1.0f) {
                scaleView(page, adjustedScale);
            } else {
                scaleView(page, minimumScale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void scaleView(View view, float scale) {
        view.animate()
            .scaleY(scale)
            .scaleX(scale)
            .setInterpolator(new DecelerateInterpolator())
            .start();
    }
}
