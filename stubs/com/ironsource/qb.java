// Stand-in for an internal of the IronSource SDK: a panel of the test suite, with its container and content views.
package com.ironsource;

import android.view.View;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

import java.lang.ref.WeakReference;

public class qb {
    /** The test-suite screen the panel lives on, held weakly. */
    public WeakReference<TestSuiteActivity> OooO00o = new WeakReference<>(null);
    public ViewGroup OooO0OO;
    public View OooO0Oo;
}
