/*
 * Defers one of five actions chosen by kind. The default branch fits a Worker's children into its
 * main container and moves the overflow into moreContainer behind moreButton. It first pulls all
 * overflowed children back, then compares the lead view plus the main children against the root's
 * inner width. If they are too wide, it moves children from the front into the overflow until the
 * rest fit. When everything fits and the indicator is visible, it starts worker.animator after
 * cancelling hideAnimator.
 */
package app.dispatch4;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.adview.activity.b.b;
import com.applovin.impl.mediation.debugger.b_2;
import com.applovin.impl.sdk.a.g;

import java.util.ArrayList;

import toolbar.Worker;

public final class ViewFlowRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewFlowRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int width;
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.OooO0o0((QueryInterceptorDatabase) this.target);
                return;
            case 1:
                b.OooO((b) this.target);
                return;
            case 2:
                ((b_2) this.target).showMediationDebugger();
                return;
            case 3:
                g.OooOO0((g) this.target);
                return;
            default:
                Worker worker = (Worker) this.target;
                ViewGroup viewGroup = worker.container;
                // Both containers are required, and if either is missing the relayout is skipped
                // entirely.
                if (viewGroup == null) {
                    return;
                }
                ViewGroup viewGroup2 = worker.moreContainer;
                if (viewGroup2 == null) {
                    return;
                }
                View view = worker.root;
                // Available width is the root width minus both paddings. For example, a width of
                // 400 with 16 padding on each side leaves 368.
                int paddingRight = view.getWidth() - view.getPaddingLeft();
                width = view.getPaddingRight();
                int i = paddingRight - width;
                // The overflow container's last child stays put. Children are taken from just
                // before it and each is inserted at index 0 of the main container, which restores
                // their original order.
                while (viewGroup2.getChildCount() > 1) {
                    View childAt = viewGroup2.getChildAt(viewGroup2.getChildCount() - 2);
                    viewGroup2.removeViewAt(viewGroup2.getChildCount() - 2);
                    viewGroup.addView(childAt, 0);
                }
                View view2 = worker.moreButton;
                if (view2 != null) {
                    // The button is hidden before measuring, so it is shown again only if the
                    // children still overflow.
                    view2.setVisibility(View.GONE);
                }
                View view3 = worker.leadView;
                // The main container's last child is left out of this count, so it is never
                // measured or moved.
                int childCount = viewGroup.getChildCount() - 1;
                // The total starts from the lead view's width. For example, a lead of 40 plus
                // children of 100, 120 and 150 gives 410, which exceeds 368.
                width = Worker.measureWidth(view3);
                for (int i2 = 0; i2 < childCount; i2++) {
                    width += Worker.measureWidth(viewGroup.getChildAt(i2));
                }
                if (width > i) {
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                        // The visible button now takes room too, so its width is added: 410 + 48 =
                        // 458.
                        width += Worker.measureWidth(view2);
                    }
                    ArrayList arrayList = new ArrayList();
                    // Children leave from the front, each width being subtracted until the total
                    // fits. For example, 458 - 100 = 358 ≤ 368, so only the first child moves.
                    for (int i3 = 0; i3 < childCount; i3++) {
                        View childAt2 = viewGroup.getChildAt(i3);
                        width -= Worker.measureWidth(childAt2);
                        arrayList.add(childAt2);
                        if (width <= i) {
                            break;
                        }
                    }
                    // The list is empty only when the main container has no children besides its
                    // last one.
                    if (!arrayList.isEmpty()) {
                        viewGroup.removeViews(0, arrayList.size());
                        for (int i4 = 0; i4 < arrayList.size(); i4++) {
                            // Each child is inserted before the overflow container's last child,
                            // which keeps that child at the end and the moved children in their
                            // original order.
                            viewGroup2.addView((View) arrayList.get(i4), viewGroup2.getChildCount() - 1);
                        }
                    }
                    return;
                }
                View view4 = worker.indicator;
                // Reached only when everything fits. Visibility 0 is View.VISIBLE, so a missing or
                // non-visible indicator ends the run here.
                if (view4 == null || view4.getVisibility() != 0) {
                    return;
                }
                ValueAnimator valueAnimator = worker.animator;
                // An animator already started is left alone, so repeated runs do not restart it.
                if (!valueAnimator.isStarted()) {
                    worker.hideAnimator.cancel();
                    valueAnimator.start();
                    return;
                }
                return;
        }
    }
}
