/*
 * Runnable that applies one of four actions to a single stored target, chosen by kind. Kind 0
 * calls te() on an e, 1 marks a NativeAdContainer as selected, 2 hands a WebView to a static
 * helper, and any other value calls onUIReady on a dc$b.
 */
package app.ads.task;

import android.webkit.WebView;

import com.applovin.impl.adview.activity.b.e;
import com.inmobi.media.f2$b$a;
import com.ironsource.dc$b;

import app.ads3.NativeAdContainer;

import util.ArgChecks;

public final class AdViewStateTask implements Runnable {

    public final int delegate;
    public final Object inner;

    public AdViewStateTask(Object target, int kind) {
        this.delegate = kind;
        this.inner = target;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object target = this.inner;
        switch(kind) {
            case 0:
                ((e)target).te();
                break;
            case 1: {
                NativeAdContainer view = (NativeAdContainer)target;
                kind = NativeAdContainer.DEFAULT_INDEX;
                // Null-checks the view under the name this$0 before it is used.
                ArgChecks.checkNotNullParameter(view, "this$0");
                view.setSelected(true);
                break;
            }
            case 2:
                f2$b$a.a((WebView)target);
                break;
            default:
                dc$b ready = (dc$b)target;
                // Same null check, run before the ready callback.
                ArgChecks.checkNotNullParameter(ready, "this$0");
                ready.onUIReady();
        }

    }
}
