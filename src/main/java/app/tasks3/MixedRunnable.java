/*
 * Defers one of four calls selected by kind. Kinds 0 and 2 and the default forward the two
 * arguments to static methods. Kind 1 delivers a JSON string to the callback held by a
 * ContentLoader.Request, on whichever thread executes this Runnable.
 */
package app.tasks3;

import android.app.Activity;

import com.applovin.impl.sdk.m;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.c;
import com.inmobi.media.r5;

import content.ContentLoader;

import util.Util;

public final class MixedRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public MixedRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.first = target;
        this.second = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m.OooO0O0((m) this.first, (Activity) this.second);
                return;
            case 1:
                ContentLoader.Request request = (ContentLoader.Request) this.first;
                String json = (String) this.second;
                int i = Util.SDK_INT;
                // first must be a ContentLoader.Request and second the String, which is passed to
                // deliver as is.
                request.callback.deliver(json);
                return;
            case 2:
                c.OooOOO((c) this.first, (AdMetaInfo) this.second);
                return;
            default:
                r5.a((r5) this.first, (String) this.second);
        }
    }
}
