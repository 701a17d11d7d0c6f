// Stand-in for one item of the bubble navigation: a labelled view that is active or not.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleToggleView extends TextView {
    public boolean active;

    public BubbleToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActive(boolean active) {
        this.active = active;
        setSelected(active);
    }
}
