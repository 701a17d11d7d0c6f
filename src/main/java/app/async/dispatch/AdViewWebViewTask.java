/*
 * Runnable that makes one deferred two-argument static call chosen by kind: 0 passes a b and a
 * WebView to b.OooOO0, and any other kind passes an a and an sb to a.a.
 */
package app.async.dispatch;

import android.webkit.WebView;

import com.applovin.impl.adview.b;
import com.inmobi.ads.controllers.a;
import com.inmobi.media.sb;

public final class AdViewWebViewTask implements Runnable {

    public final int delegate;
    public final Object first;
    public final Object second;

    /**
     * Kind comes first here, ahead of the two arguments, unlike the single-target tasks.
     */
    public AdViewWebViewTask(int kind, Object firstArg, Object secondArg) {
        this.delegate = kind;
        this.first = firstArg;
        this.second = secondArg;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object firstArg = this.first;
        Object secondArg = this.second;
        switch(kind) {
            case 0:
                b.OooOO0((b)firstArg, (WebView)secondArg);
                break;
            default:
                a.a((a)firstArg, (sb)secondArg);
        }

    }
}
