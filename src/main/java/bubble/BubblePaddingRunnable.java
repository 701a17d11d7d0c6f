/*
 * Sets the style's padding value on all four sides of the toggle view, e.g. padding 12 gives 12 on
 * the left, top, right and bottom.
 */
package bubble;

import com.gauravk.bubblenavigation.BubbleToggleView;

public final class BubblePaddingRunnable implements Runnable {
    public final BubbleToggleView toggleView;

    public BubblePaddingRunnable(BubbleToggleView toggleView) {
        this.toggleView = toggleView;
    }

    @Override
    public final void run() {
        BubbleToggleView view = this.toggleView;
        int padding = view.style.padding;
        view.setPadding(padding, padding, padding, padding);
    }
}
