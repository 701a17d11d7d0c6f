// Stand-in for one item of the bubble navigation: a labelled view that is active or not; the item is its own title
// view, with its style and badge text in a bubble.BubbleItemStyle.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import bubble.BubbleItemStyle;

/**
 * A TextView here, while the library's item is a RelativeLayout holding an icon and a title view
 * that animates when toggled.
 */
public class BubbleToggleView extends TextView {
    public boolean active;
    /** The title view. */
    public final TextView titleView = this;
    /** The title's full width, which the title animations scale. */
    public float titleWidth;
    public final BubbleItemStyle style = new BubbleItemStyle();
    /** Whether the item asks to start active. */
    public boolean initiallyActive;

    public BubbleToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleWidth = getPaint().measureText(String.valueOf(getText())) + getPaddingLeft() + getPaddingRight();
    }

    /** Sets the state at layout time, without an animation. */
    public void setInitialState(boolean active) {
        setActive(active);
    }

    public void setBadgeText(String text) {
        style.badgeText = text;
    }

    public void setActive(boolean active) {
        this.active = active;
        setSelected(active);
    }
}
