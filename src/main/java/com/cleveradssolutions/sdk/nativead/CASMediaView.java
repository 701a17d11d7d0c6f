/*
 * Plain FrameLayout that marks where the ad's media view goes, with no behaviour of its own.
 */
package com.cleveradssolutions.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The place in a native ad layout that holds the ad's image or video view.
 */
public class CASMediaView extends FrameLayout {
    public CASMediaView(Context context) {
        super(context);
    }

    /**
     * The two-argument form is the one LayoutInflater uses when the view is declared in XML.
     */
    public CASMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
