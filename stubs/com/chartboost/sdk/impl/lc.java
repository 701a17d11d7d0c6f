// Stand-in for an internal of the Chartboost SDK: a view of its ads.
package com.chartboost.sdk.impl;

import android.content.Context;
import android.view.View;

public class lc extends View {
    public lc(Context context) {
        super(context);
    }
}
