/*
 * Runnable that forwards its target to f.OooO0oo for kind 0 and destroys the target WebView for
 * any other kind.
 */
package app.ads.task;

import android.webkit.WebView;

import com.applovin.impl.adview.activity.b.f;

public final class WebViewDestroyTask implements Runnable {

    public final int delegate;
    public final Object third;

    public WebViewDestroyTask(Object target, int kind) {
        this.delegate = kind;
        this.third = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.third;
        switch(kind) {
            case 0:
                f.OooO0oo((f)target);
                break;
            default:
                ((WebView)target).destroy();
        }

    }
}
