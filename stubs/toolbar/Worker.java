// Stand-in for a renamed UI library's bar controller: keeps the display mode it is set to.
package toolbar;

import android.view.ViewGroup;
import android.view.View;
import android.animation.ValueAnimator;
public class Worker {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public View root;
    public View leadView;
    public View moreButton;
    public View indicator;
    public ViewGroup container;
    public ViewGroup moreContainer;
    public ValueAnimator animator;
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    public Runnable showRunnable;

    /** The width a view takes in the bar, with its side margins; none for a missing view. */
    public static int measureWidth(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getMeasuredWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
