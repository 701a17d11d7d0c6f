// Stand-in for the bubble bottom navigation: its BubbleToggleView children are the items; a tap (or
// setCurrentActiveItem) selects one and tells the change listener.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

import java.util.ArrayList;
import java.util.List;

public class BubbleNavigationConstraintView extends ConstraintLayout {
    public final List<BubbleToggleView> items = new ArrayList<>();
    public BubbleNavigationChangeListener listener;
    public int currentActiveItemPosition;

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
        if (listener != null) {
            listener.onNavigationChanged(items.get(position), position);
        }
    }
}
