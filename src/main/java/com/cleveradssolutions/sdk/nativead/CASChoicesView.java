/*
 * Plain FrameLayout that marks where the ad choices badge goes, with no behaviour of its own.
 */
package com.cleveradssolutions.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The place in a native ad layout that holds the network's ad choices badge.
 */
public class CASChoicesView extends FrameLayout {
    public CASChoicesView(Context context) {
        super(context);
    }

    /**
     * The two-argument form is the one LayoutInflater uses when the view is declared in XML.
     */
    public CASChoicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
