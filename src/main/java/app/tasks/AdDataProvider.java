package app.tasks;

import android.graphics.Bitmap;
import android.util.Pair;
import android.widget.ImageView;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.inmobi.media.f;
import com.inmobi.media.x0;
import com.vungle.ads.OooOO0O_2$OooO0OO;

import app.billing.ResultDispatcher;

import app.download.DownloadHost;

import app.network.NetworkResponse;

public final class AdDataProvider implements Runnable {
    public final int selector;
    public final Object first, second;

    public AdDataProvider(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                MaxFullscreenAdImpl.OooO0OO(((MaxFullscreenAdImpl) first), ((String) second));
                break;
            case 1:
                // first is a ResultDispatcher.Listener; its outer object's callback receives the
                // unpacked pair, so both outer and callback must be non-null by the time this
                // runs.
                ResultDispatcher.Listener listener = ((ResultDispatcher.Listener) first);
                Pair<Integer, NetworkResponse.Key> pair = ((Pair<Integer, NetworkResponse.Key>) second);
                listener.outer.callback.onResponse(pair.first, pair.second);
                break;
            case 2:
                DownloadHost.DownloadListener downloadListener = (DownloadHost.DownloadListener) first;
                DownloadHost host = (DownloadHost) second;
                // The downloads passed on are read from the listener's manager when the task runs,
                // not when it was created.
                host.notifyDownloads(downloadListener.manager.downloads);
                break;
            case 3:
                x0.b(((f) first), ((String) second));
                break;
            default:
                OooOO0O_2$OooO0OO.OooO00o(((ImageView) first), ((Bitmap) second));
        }
    }
}
