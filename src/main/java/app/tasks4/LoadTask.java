/*
 * Runs one of four deferred actions chosen by the selector. Selector 0 passes a Context and a
 * string to u.OooO00o. Selector 1 loads an image from a Uri into an ImageView. Selector 2 and any
 * other value forward their pair to the static helpers e.OooO0oO and v5.a. Arguments are stored
 * untyped and cast as run executes, so they must match the selector.
 */
package app.tasks4;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.u;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.e;
import com.inmobi.media.o8;
import com.inmobi.media.v5;

import ad.request.AdsManager;

import util.ArgChecks;

public final class LoadTask implements Runnable {
    public final int selector;
    public final Object holder;
    public final Object data;

    public LoadTask(int selector, Object holder, Object data) {
        this.selector = selector;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object data = this.data;
        Object holder = this.holder;
        switch (selector) {
            case 0:
                u.OooO00o((Context) holder, (String) data);
                return;
            case 1:
                Uri uri = (Uri) holder;
                ImageView imageView = (ImageView) data;
                ArgChecks.checkNotNull(uri, "$uri");
                ArgChecks.checkNotNull(imageView, "$this_withImageFrom");
                // The Picasso instance comes from AdsManager. Its load(uri).into(view) call only
                // starts the request; the image is set on the view later, when it has loaded.
                AdsManager.getPicasso().load(uri).into(imageView);
                return;
            case 2:
                e.OooO0oO((e) holder, (InMobiAdRequestStatus) data);
                return;
            default:
                v5.a((v5) holder, (o8) data);
                return;
        }
    }
}
