package app.tasks;

import android.app.Activity;
import android.util.Pair;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.d_2;

import app.billing.ResultDispatcher;

import app.network.ConfigStore;
import app.network.NetworkResponse;
import app.network.ResponseCallback;

public final class AdShowTask implements Runnable {
    public final int selector;
    public final Object first, second, third;

    public AdShowTask(Object first, Object second, Object third, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                MaxFullscreenAdImpl.OooO0Oo(((MaxFullscreenAdImpl) first), ((Activity) second), ((d_2.a) third));
                break;
         default:
                final ResultDispatcher.Listener listener = (ResultDispatcher.Listener) first;
                final Pair<Integer, NetworkResponse.Key> pair = (Pair<Integer, NetworkResponse.Key>) second;
                final ConfigStore config = (ConfigStore) third;
                // The callback is looked up through the listener's outer object at run time, so it
                // reflects that field's value then, not at construction.
                final ResponseCallback callback = listener.outer.callback;
                // Unboxing pair.first into an int throws NullPointerException if the pair's first
                // element is null.
                final int n = pair.first;
                final NetworkResponse.Key key = pair.second;
                // getClass throws NullPointerException on a null key, so a missing key fails here
                // before the callback is reached.
                key.getClass();
                callback.onResponseWithConfig(n, key, config);
        }
    }
}
