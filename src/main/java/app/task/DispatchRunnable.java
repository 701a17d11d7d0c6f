/*
 * Runnable whose integer type picks one of six actions on its payload. Type 2 hides a progress
 * indicator; the others, including any value above 4, pass the payload to a static helper of the
 * class it is cast to.
 */
package app.task;

import com.applovin.exoplayer2.m.a.i;
import com.applovin.impl.adview.activity.b.f;
import com.inmobi.media.j1;
import com.unity3d.services.banners.BannerView;
import com.vungle.ads.internal.util.OooO00o_2;

import app.progress.ProgressHider;
import app.progress.ProgressHost;

public final class DispatchRunnable implements Runnable {
  public final int type;
  public final Object payload;

  public DispatchRunnable(Object obj, int i) {
    this.type = i;
    this.payload = obj;
  }

  @Override
  public final void run() {
    int kind = this.type;
    Object obj = this.payload;
    switch (kind) {
      case 0:
        i.OooO00o((i) obj);
        return;
      case 1:
        f.OooOO0O((f) obj);
        return;
      case 2:
        ((ProgressHider.Callback) (ProgressHost.Listener) obj).hide();
        return;
      case 3:
        j1.f((j1) obj);
        return;
      case 4:
        BannerView.OooO00o((BannerView) obj);
        return;
      default:
        OooO00o_2.OooO00o((OooO00o_2) obj);
    }
  }
}
