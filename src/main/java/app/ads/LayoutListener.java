/*
 * Global layout callback that passes its three stored references unchanged to a_2.OooO00o on every
 * layout pass, for as long as it stays registered.
 */
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.a.a.a_2;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final a_2 adView;
  public final FrameLayout layout;
  public final View view;

  public LayoutListener(a_2 adView, View view, FrameLayout layout) {
    this.adView = adView;
    this.view = view;
    this.layout = layout;
  }

  @Override
  public final void onGlobalLayout() {
    a_2.OooO00o(this.adView, this.view, this.layout);
  }
}
