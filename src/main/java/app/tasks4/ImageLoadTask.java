/*
 * Pairs a view with one other object and, by type, either passes a Uri and an ImageView to
 * l.OooO0OO (type 0) or attaches a WebHelper to a WebView (any other type). The view is stored as
 * a plain View and narrowed only at run time, so its real class must match the chosen type.
 */
package app.tasks4;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.l;

import app.web.WebHelper;

public final class ImageLoadTask implements Runnable {
    public final int type;
    public final Object receiverHolder;
    public final View viewContainer;

    public ImageLoadTask(View viewContainer, int type, Object receiverHolder) {
        this.type = type;
        this.receiverHolder = receiverHolder;
        this.viewContainer = viewContainer;
    }

    @Override
    public final void run() {
        int type = this.type;
        View viewContainer = this.viewContainer;
        Object receiverHolder = this.receiverHolder;
        switch (type) {
            case 0:
                l.OooO0OO((Uri) receiverHolder, (ImageView) viewContainer);
                return;
            default:
                WebHelper.attach((WebHelper) receiverHolder, (WebView) viewContainer);
                return;
        }
    }
}
