/*
 * Holds three arguments and a selector that decides which static helper gets them. Selector 0
 * passes a String, an n and an ImageView to l.OooO0O0. Any other value passes a p5, an la and a
 * Context to p5.a. The constructor takes the selector last, and arguments are cast at run time, so
 * their order and types must match the chosen branch.
 */
package app.tasks4;

import android.content.Context;
import android.widget.ImageView;

import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.l;
import com.inmobi.media.la;
import com.inmobi.media.p5;

public final class ViewBindTask implements Runnable {
    public final Object configHolder;
    public final Object adRequest;
    public final Object ad;
    public final int selector;

    public ViewBindTask(Object configHolder, Object adRequest, Object ad, int selector) {
        this.selector = selector;
        this.configHolder = configHolder;
        this.adRequest = adRequest;
        this.ad = ad;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object ad = this.ad;
        Object adRequest = this.adRequest;
        Object configHolder = this.configHolder;
        switch (selector) {
            case 0:
                l.OooO0O0((String) configHolder, (n) adRequest, (ImageView) ad);
                return;
            default:
                p5.a((p5) configHolder, (la) adRequest, (Context) ad);
                return;
        }
    }
}
