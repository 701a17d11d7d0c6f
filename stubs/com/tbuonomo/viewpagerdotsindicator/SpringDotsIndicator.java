// Stand-in for the page-dots indicator view: one dot per page of the attached pager, the current one marked.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Dots are text characters in this stub, not the animated dot views that the library draws.
 */
public class SpringDotsIndicator extends TextView {
    private int dotColor;
    private int strokeColor;
    private ViewPager pager;

    public SpringDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotIndicatorColor(int color) {
        dotColor = color;
        setTextColor(color);
    }

    public int getDotIndicatorColor() {
        return dotColor;
    }

    public void setStrokeDotsIndicatorColor(int color) {
        // The stroke color is kept but never drawn, unlike the library, which outlines the dots in
        // it.
        strokeColor = color;
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        draw(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                draw(position);
            }
        });
    }

    private void draw(int current) {
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < count; i++) {
            dots.append(i == current ? '\u25CF' : '\u25CB');
        }
        setText(dots);
    }
}
