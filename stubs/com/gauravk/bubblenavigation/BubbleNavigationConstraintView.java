// Stand-in for the bubble bottom navigation: its BubbleToggleView children are the items; a tap (or
// setCurrentActiveItem) selects one and tells the change listener. The fields after the listener's are the ones the
// library's layout pass (bubble.BubbleLayoutRunnable) reads and sets.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

import bubble.BubbleLayoutRunnable;

import java.util.ArrayList;
import java.util.List;

public class BubbleNavigationConstraintView extends ConstraintLayout implements View.OnClickListener {
    public final List<BubbleToggleView> items = new ArrayList<>();
    public BubbleNavigationChangeListener listener;
    public int currentActiveItemPosition;
    /** The item limit the layout pass reads (it enforces none). */
    public static int maxItems = 5;
    /** The items found by the last layout pass. */
    public ArrayList<BubbleToggleView> navItems;
    /** The position the layout pass selects. */
    public int selectedPosition;
    /** Whether the layout pass ignores the items' own start state. */
    public boolean resetItemStates;
    /** The chain mode of the items: spread, spread inside or packed. */
    public int chainMode;
    public Typeface typeface;
    /** Badge texts by item position, waiting for the layout pass. */
    public SparseArray<String> pendingBadges;

    public BubbleNavigationConstraintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BubbleToggleView) {
                int position = items.size();
                items.add((BubbleToggleView) child);
                child.setOnClickListener(v -> setCurrentActiveItem(position));
            }
        }
        if (!items.isEmpty()) {
            items.get(0).setActive(true);
        }
        // The library's layout pass: items, their click listener (this), the selected item, the chain across the bar.
        post(new BubbleLayoutRunnable(this));
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentActiveItemPosition() {
        return currentActiveItemPosition;
    }

    public void setCurrentActiveItem(int position) {
        if (position < 0 || position >= items.size() || position == currentActiveItemPosition) {
            return;
        }
        items.get(currentActiveItemPosition).setActive(false);
        items.get(position).setActive(true);
        currentActiveItemPosition = position;
        selectedPosition = position;
        if (listener != null) {
            listener.onNavigationChanged(items.get(position), position);
        }
    }

    @Override
    public void onClick(View item) {
        setCurrentActiveItem(navItems.indexOf(item));
    }

    public void setTypeface(Typeface typeface) {
        for (BubbleToggleView item : navItems) {
            item.setTypeface(typeface);
        }
    }
}
