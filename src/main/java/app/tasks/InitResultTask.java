package app.tasks;

import android.util.Log;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.b.b;

import ad.request.AdsManager;

import app.ads.core.ContentCallback;
import app.ads.core.MediationAdapter;

import app.ads.thread.ThreadHelper;

import util.ArgChecks;

public final class InitResultTask implements Runnable {
    public final int selector;
    public final Object first, second;

    public InitResultTask(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                MaxAdViewImpl.OooO0O0(((MaxAdViewImpl) first), ((b) second));
                break;
            default:
                MediationAdapter adapter = ((MediationAdapter) first);
                String errorMsg = (String) second;
                ArgChecks.checkNotNull(adapter, "this$0");
                String name = adapter.getNet();
                if (errorMsg == null) {
                    if (AdsManager.debugMode)
                        Log.d("CAS.AI", "Initialization [" + name + "] Successes");
                    // Success stores state 0; a failed adapter later restored by SdkActionTask
                    // gets state 1 instead, not 0.
                    adapter.setState$com_cleveradssolutions_sdk_android(0);
                    adapter.setErrorMessage$com_cleveradssolutions_sdk_android(null);
                } else {
                    Log.e("CAS.AI", "Initialization [" + name + "] " + errorMsg);
                    // marks the failure and clears it again after 30 seconds
                    adapter.setState$com_cleveradssolutions_sdk_android(52);
                    adapter.setErrorMessage$com_cleveradssolutions_sdk_android(errorMsg);
                    ThreadHelper.scheduleWorker(30_000, new SdkActionTask(adapter, 3));
                }
                // Listeners are notified after the state and message are set, so onContentReady
                // sees the final values, whether success or failure.
                Iterable<ContentCallback> listeners = adapter.getListeners$com_cleveradssolutions_sdk_android();
                if (listeners != null) {
                    for (ContentCallback listener : listeners)
                        listener.onContentReady(adapter);
                }
                // listeners are released only after a success
                if (errorMsg == null)
                    adapter.setListeners$com_cleveradssolutions_sdk_android(null);
        }
    }
}
