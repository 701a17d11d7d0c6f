/*
 * Runnable whose kind selects one of four actions on a single target. Kinds 0 and 1 forward to
 * static helpers on b and g, and any kind above 2 shows the not-licensed toast on an Activity.
 * Kind 2 brings a Worker's views in line with its visible flag. There the overlay's visibility,
 * the progress view's bottom margin, a DefaultTimeBar's two fields and each child's visibility are
 * all derived from worker.visible, and worker.state also decides the time bar when visible is
 * false.
 */
package app.ads.task;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.applovin.impl.adview.activity.b.b;
import com.applovin.impl.sdk.a.g;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.smithtommy.tvdemocode.R;

import java.util.ArrayList;

import controls.Worker;

public final class ToastLayoutTask implements Runnable {

    public final int delegate;
    public final Object third;

    public ToastLayoutTask(Object target, int kind) {
        this.delegate = kind;
        this.third = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.third;
        switch(kind) {
            case 0:
                b.OooOO0((b)target);
                break;
            case 1:
                g.OooOOO0((g)target);
                break;
            case 2: {
                Worker worker = (Worker)target;
                View overlay = worker.overlayView;
                if (overlay != null) {
                    byte visibility;
                    if (worker.visible) {
                        // 0 and 4 are View.VISIBLE and View.INVISIBLE; INVISIBLE keeps the
                        // overlay's space in the layout.
                        visibility = 0;
                    } else {
                        visibility = 4;
                    }

                    overlay.setVisibility(visibility);
                }

                View progress = worker.progressView;
                if (progress != null) {
                    // Resolved on every run, though it is applied only when visible is false.
                    int marginBottom = worker.context.getResources()
                            .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)progress.getLayoutParams();
                    if (layoutParams != null) {
                        int bottomMargin;
                        // Visible gives margin 0 and hidden gives the dimension, so a 12px
                        // resource puts the bar 12px above the bottom edge.
                        if (worker.visible) {
                            bottomMargin = 0;
                        } else {
                            bottomMargin = marginBottom;
                        }

                        layoutParams.bottomMargin = bottomMargin;
                        // Setting the params back makes the view request a new layout with the
                        // changed margin.
                        progress.setLayoutParams(layoutParams);
                    }

                    if (progress instanceof DefaultTimeBar) {
                        DefaultTimeBar timeBar = (DefaultTimeBar)progress;
                        boolean visible = worker.visible;
                        Rect bounds = timeBar.OooO0oo;
                        ValueAnimator animator = timeBar.Oooo0o0;
                        // Each branch cancels a running animator first, so it cannot overwrite the
                        // flag and fraction set right after it, and then redraws only the bounds
                        // rectangle.
                        if (visible) {
                            if (animator.isStarted()) {
                                animator.cancel();
                            }

                            timeBar.Oooo0oO = true;
                            timeBar.Oooo0o = 0.0F;
                            timeBar.invalidate(bounds);
                        } else {
                            // When hidden, state 1 sets the fraction to 0, state 3 leaves the bar
                            // untouched, and any other state sets it to 1; the flag is false in
                            // both changed cases.
                            int state = worker.state;
                            if (state == 1) {
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }

                                timeBar.Oooo0oO = false;
                                timeBar.Oooo0o = 0.0F;
                                timeBar.invalidate(bounds);
                            } else if (state != 3) {
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }

                                timeBar.Oooo0oO = false;
                                timeBar.Oooo0o = 1.0F;
                                Rect currentBounds = timeBar.OooO0oo;
                                timeBar.invalidate(currentBounds);
                            }
                        }
                    }
                }

                for (View child : (ArrayList<View>)worker.childViews) {
                    byte childVisibility;
                    // While visible is true, children for which isExcluded holds become invisible;
                    // every other child, and all children when visible is false, are shown.
                    if (worker.visible && Worker.isExcluded(child)) {
                        childVisibility = 4;
                    } else {
                        childVisibility = 0;
                    }

                    child.setVisibility(childVisibility);
                }
                break;
            }
            default:
                // Duration 1 is Toast.LENGTH_LONG.
                Toast toast = Toast.makeText((Activity)target, R.string.not_licensed_toast, 1);
                toast.show();
        }

    }
}
