package bubble;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintSet;

import com.gauravk.bubblenavigation.BubbleNavigationConstraintView;
import com.gauravk.bubblenavigation.BubbleToggleView;

import java.util.ArrayList;

import util.ChainStyle;

/**
 * Lays out the navigation: collects its toggle items, picks the selected one, and builds a
 * horizontal ConstraintSet chain across them.
 */
public final class BubbleLayoutRunnable implements Runnable {
    public final BubbleNavigationConstraintView navigation;

    public BubbleLayoutRunnable(BubbleNavigationConstraintView navigation) {
        this.navigation = navigation;
    }

    @Override
    public final void run() {
        int sizeLimit = BubbleNavigationConstraintView.OooOOOO;
        BubbleNavigationConstraintView view = this.navigation;
        // Throws NullPointerException here if the navigation is null.
        view.getClass();

        // The list is rebuilt on every run, so earlier items are dropped.
        view.OooO0oo = new ArrayList<>();
        for (int childIndex = 0; childIndex < view.getChildCount(); childIndex++) {
            View childAt = view.getChildAt(childIndex);
            if (childAt instanceof BubbleToggleView) {
                view.OooO0oo.add((BubbleToggleView) childAt);
            } else {
                // Any child that is not a BubbleToggleView ends the whole pass; nothing below
                // runs.
                return;
            }
        }

        if (view.OooO0oo.size() >= 2) {
            // the item count is only queried here; no limit is enforced
            view.OooO0oo.size();
        }

        for (BubbleToggleView item : view.OooO0oo) {
            item.setOnClickListener(view);
        }

        if (view.OooO0oo != null) {
            boolean stateSet = false;
            // When OooOO0O is set, every item is reset first and the item at OooOO0 is then
            // selected below.
            if (view.OooOO0O) {
                for (int index = 0; index < view.OooO0oo.size(); index++) {
                    view.OooO0oo.get(index).setInitialState(false);
                }
            } else {
                for (int index = 0; index < view.OooO0oo.size(); index++) {
                    // Only the first flagged item keeps its state and becomes OooOO0; later
                    // flagged items are reset.
                    if (view.OooO0oo.get(index).OooO && !stateSet) {
                        view.OooOO0 = index;
                        stateSet = true;
                    } else {
                        view.OooO0oo.get(index).setInitialState(false);
                    }
                }
            }

            if (!stateSet) {
                view.OooO0oo.get(view.OooOO0).setInitialState(true);
            }
        }

        int itemCount = view.OooO0oo.size();
        if (itemCount > 0) {
            int screenWidth = view.getMeasuredWidth();
            int totalPadding = view.getPaddingLeft() + view.getPaddingRight();
            int remainingWidth = screenWidth - totalPadding;

            // Integer division drops the remainder, e.g. 1080 wide with 40+40 padding and 4 items
            // gives 1000 / 4 = 250.
            int itemWidth = remainingWidth / itemCount;
            for (BubbleToggleView item : view.OooO0oo) {
                ViewGroup.LayoutParams layoutParams = item.OooOO0O.getLayoutParams();
                int marginLeft = 0;
                int marginRight = 0;

                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
                    marginLeft = relativeParams.leftMargin;
                    marginRight = relativeParams.rightMargin;
                }

                int padding = item.getPaddingLeft() + item.getPaddingRight();
                int adjustedWidth = itemWidth - padding - (marginLeft + marginRight) - (int) item.OooO0oo.horizontalPadding;
                int measuredWidth = adjustedWidth + item.OooOO0O.getPaddingLeft() + item.OooOO0O.getPaddingRight();

                // OooOOOo is replaced only when the computed width is positive and smaller than
                // the current value.
                if (measuredWidth > 0 && measuredWidth < item.OooOOOo) {
                    item.OooOOOo = measuredWidth;
                }
            }
        }

        ConstraintSet viewConstraintSet = new ConstraintSet();
        viewConstraintSet.clone(view);

        int[] itemIds = new int[view.OooO0oo.size()];
        float[] weights = new float[view.OooO0oo.size()];

        // All weights stay 0, so items keep their own widths inside the chain.
        for (int index = 0; index < view.OooO0oo.size(); index++) {
            int id = view.OooO0oo.get(index).getId();
            itemIds[index] = id;
            float weight = 0f;
            weights[index] = weight;

            // Pins each item's top (3) and bottom (4) to the parent (0) so it spans the bar
            // height.
            viewConstraintSet.connect(id, 3, 0, 3, 0);
            viewConstraintSet.connect(id, 4, 0, 4, 0);
        }

        // Chain style 0 is spread, 1 spread-inside and 2 packed; any other ordinal falls back to
        // spread.
        int chainStyle = 0;
        int chainPacking = view.OooOO0o;
        int packedStyle = ChainStyle.ordinalOf(chainPacking);
        if (packedStyle == 1) {
            chainStyle = 1;
        } else if (packedStyle == 2) {
            chainStyle = 2;
        }

        // Chains from the view's own left (1) to its right (2) side.
        viewConstraintSet.createHorizontalChain(view.getId(), 1, view.getId(), 2, itemIds, weights, chainStyle);
        viewConstraintSet.applyTo(view);

        if (view.OooOOO0 != null) {
            view.setTypeface(view.OooOOO0);
        }

        if (view.OooOOO != null && view.OooO0oo != null) {
            for (int index = 0; index < view.OooOOO.size(); index++) {
                int key = view.OooOOO.keyAt(index);
                String badgeText = view.OooOOO.valueAt(index);

                if (view.OooO0oo != null) {
                    // Badge keys are used as item positions in the list.
                    BubbleToggleView item = view.OooO0oo.get(key);
                    if (item != null) {
                        item.setBadgeText(badgeText);
                    }
                } else {
                    if (view.OooOOO == null) {
                        view.OooOOO = new SparseArray<>();
                    }
                    view.OooOOO.put(key, badgeText);
                }
            }

            // Pending badges are cleared once applied so a later run does not set them again.
            view.OooOOO.clear();
        }
    }
}
