/*
 * Runnable that hands its target to one of three static helpers by kind: 0 passes it as a WebView
 * to b.OooOO0O, 1 as a g to g.OooO00o, and any other kind as an OooOO0_2 to OooOO0_2.OooO0O0.
 */
package app.async.dispatch;

import android.webkit.WebView;

import com.applovin.impl.adview.b;
import com.applovin.impl.sdk.d.g;
import com.google.android.exoplayer2.source.rtsp.OooOO0_2;

public final class WebViewDispatchTask implements Runnable {

    public final int delegate;
    public final Object inner;

    public WebViewDispatchTask(Object target, int kind) {
        this.delegate = kind;
        this.inner = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.inner;
        switch(kind) {
            case 0:
                b.OooOO0O((WebView)target);
                break;
            case 1:
                g.OooO00o((g)target);
                break;
            default:
                OooOO0_2.OooO0O0((OooOO0_2)target);
        }

    }
}
