// Stand-in for the IronSource SDK's app-lifecycle tracker: holds the listeners the state notifiers tell.
package com.ironsource.lifecycle;

import com.ironsource.h8;

import java.util.concurrent.CopyOnWriteArrayList;

public class b {
    public final CopyOnWriteArrayList<h8> OooOOO0 = new CopyOnWriteArrayList<>();
}
