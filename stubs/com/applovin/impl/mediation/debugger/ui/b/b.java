// Stand-in for the AppLovin mediation debugger's list adapter: an Android list adapter; only its type is used.
package com.applovin.impl.mediation.debugger.ui.b;

import android.widget.BaseAdapter;

public abstract class b extends BaseAdapter {
}
