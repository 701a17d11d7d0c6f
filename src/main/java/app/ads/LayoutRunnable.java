/*
 * Runnable that holds an ad view, a frame layout, a view, a tree observer and the LayoutListener
 * for it, and hands all five to a_2.OooO0Oo when run. The listener must be a LayoutListener at
 * construction but is stored as the general interface.
 */
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.a.a.a_2;

public final class LayoutRunnable implements Runnable {
  public final a_2 adView;
  public final FrameLayout layout;
  public final View view;
  public final ViewTreeObserver observer;
  public final ViewTreeObserver.OnGlobalLayoutListener listener;

  public LayoutRunnable(a_2 adView, FrameLayout layout, View view, ViewTreeObserver observer, LayoutListener listener) {
    this.adView = adView;
    this.layout = layout;
    this.view = view;
    this.observer = observer;
    this.listener = listener;
  }

  @Override
  public final void run() {
    a_2.OooO0Oo(this.adView, this.layout, this.view, this.observer, this.listener);
  }
}
