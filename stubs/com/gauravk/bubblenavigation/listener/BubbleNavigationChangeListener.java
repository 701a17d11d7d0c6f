// Stand-in for the bubble navigation's change listener: hears the newly selected item and its position.
package com.gauravk.bubblenavigation.listener;

import android.view.View;

public interface BubbleNavigationChangeListener {
    void onNavigationChanged(View view, int position);
}
