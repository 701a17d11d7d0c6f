/*
 * Sets up a bubble navigation bar in one pass. It collects the toggle children, routes their
 * clicks to the bar and settles which item starts selected. It then shrinks each title width to
 * fit an equal share of the bar and chains the items horizontally with a ConstraintSet. Last, it
 * applies the typeface and the badges waiting in pendingBadges. All state lives on the given
 * navigation view, and the later steps read the navItems list built first.
 */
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

public final class BubbleLayoutRunnable implements Runnable {
    public final BubbleNavigationConstraintView navigation;

    public BubbleLayoutRunnable(BubbleNavigationConstraintView navigation) {
        this.navigation = navigation;
    }

    @Override
    public final void run() {
        int sizeLimit = BubbleNavigationConstraintView.maxItems;
        BubbleNavigationConstraintView view = this.navigation;
        view.getClass();

        view.navItems = new ArrayList<>();
        for (int childIndex = 0; childIndex < view.getChildCount(); childIndex++) {
            View childAt = view.getChildAt(childIndex);
            if (childAt instanceof BubbleToggleView) {
                view.navItems.add((BubbleToggleView) childAt);
            } else {
                // The first child that is not a BubbleToggleView ends the whole run, so no
                // listeners, states, chain or badges are set, and navItems keeps only the items
                // before it.
                return;
            }
        }

        if (view.navItems.size() >= 2) {
            // the item count is only queried here; no limit is enforced
            view.navItems.size();
        }

        for (BubbleToggleView item : view.navItems) {
            // Passing the bar here means the bar itself must implement View.OnClickListener.
            item.setOnClickListener(view);
        }

        if (view.navItems != null) {
            boolean stateSet = false;
            // When resetItemStates is set, every item is reset first and the item at selectedPosition is then
            // selected below.
            if (view.resetItemStates) {
                for (int index = 0; index < view.navItems.size(); index++) {
                    view.navItems.get(index).setInitialState(false);
                }
            } else {
                for (int index = 0; index < view.navItems.size(); index++) {
                    // Only the first flagged item keeps its state and becomes selectedPosition; later
                    // flagged items are reset.
                    if (view.navItems.get(index).initiallyActive && !stateSet) {
                        view.selectedPosition = index;
                        stateSet = true;
                    } else {
                        view.navItems.get(index).setInitialState(false);
                    }
                }
            }

            if (!stateSet) {
                // Reached when no item claimed the selection; this needs at least one item and a
                // selectedPosition that is a valid index into navItems.
                view.navItems.get(view.selectedPosition).setInitialState(true);
            }
        }

        int itemCount = view.navItems.size();
        if (itemCount > 0) {
            // Relies on a finished measure pass: before it the measured width is 0, every share
            // comes out zero or negative, and no title width changes.
            int screenWidth = view.getMeasuredWidth();
            int totalPadding = view.getPaddingLeft() + view.getPaddingRight();
            int remainingWidth = screenWidth - totalPadding;

            // Integer division splits the inner width evenly, e.g. 1080 wide with 20+20 padding
            // over 4 items gives 260 each.
            int itemWidth = remainingWidth / itemCount;
            for (BubbleToggleView item : view.navItems) {
                ViewGroup.LayoutParams layoutParams = item.titleView.getLayoutParams();
                int marginLeft = 0;
                int marginRight = 0;

                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
                    marginLeft = relativeParams.leftMargin;
                    marginRight = relativeParams.rightMargin;
                }

                int padding = item.getPaddingLeft() + item.getPaddingRight();
                // Continuing the example, item padding 20+20, no margins and horizontalPadding 16
                // leave 204, and title padding 8+8 brings measuredWidth to 220.
                int adjustedWidth = itemWidth - padding - (marginLeft + marginRight) - (int) item.style.horizontalPadding;
                int measuredWidth = adjustedWidth + item.titleView.getPaddingLeft() + item.titleView.getPaddingRight();

                // titleWidth is replaced only when the computed width is positive and smaller than
                // the current value.
                if (measuredWidth > 0 && measuredWidth < item.titleWidth) {
                    item.titleWidth = measuredWidth;
                }
            }
        }

        // Cloning keeps the bar's existing constraints, so only the items' vertical anchors and
        // the chain change.
        ConstraintSet viewConstraintSet = new ConstraintSet();
        viewConstraintSet.clone(view);

        int[] itemIds = new int[view.navItems.size()];
        float[] weights = new float[view.navItems.size()];

        for (int index = 0; index < view.navItems.size(); index++) {
            int id = view.navItems.get(index).getId();
            itemIds[index] = id;
            float weight = 0f;
            weights[index] = weight;

            // In ConstraintSet, 3 is TOP, 4 is BOTTOM and 0 is the parent, so each item is pinned
            // to the bar's top and bottom edges.
            viewConstraintSet.connect(id, 3, 0, 3, 0);
            viewConstraintSet.connect(id, 4, 0, 4, 0);
        }

        // Chain style 0 is spread, 1 is spread inside and 2 is packed; any ChainStyle ordinal
        // other than 1 or 2 falls back to spread.
        int chainStyle = 0;
        int chainPacking = view.chainMode;
        int packedStyle = ChainStyle.ordinalOf(chainPacking);
        if (packedStyle == 1) {
            chainStyle = 1;
        } else if (packedStyle == 2) {
            chainStyle = 2;
        }

        // Sides 1 and 2 are LEFT and RIGHT, so the chain spans the bar's own edges, and the zero
        // weights give no item extra weight.
        viewConstraintSet.createHorizontalChain(view.getId(), 1, view.getId(), 2, itemIds, weights, chainStyle);
        viewConstraintSet.applyTo(view);

        if (view.typeface != null) {
            view.setTypeface(view.typeface);
        }

        // Queued badges are keyed by item index; each one is applied to the item at that index,
        // and the queue is then cleared so no badge is applied twice.
        if (view.pendingBadges != null && view.navItems != null) {
            for (int index = 0; index < view.pendingBadges.size(); index++) {
                int key = view.pendingBadges.keyAt(index);
                String badgeText = view.pendingBadges.valueAt(index);

                if (view.navItems != null) {
                    BubbleToggleView item = view.navItems.get(key);
                    if (item != null) {
                        item.setBadgeText(badgeText);
                    }
                } else {
                    if (view.pendingBadges == null) {
                        view.pendingBadges = new SparseArray<>();
                    }
                    view.pendingBadges.put(key, badgeText);
                }
            }

            view.pendingBadges.clear();
        }
    }
}
