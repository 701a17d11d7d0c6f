// Stand-in for the media engine's load event dispatcher: the listeners its deferred load events reach.
package app.billing;

import app.network.ConfigStore;
import app.network.NetworkResponse;
import app.network.ResponseCallback;
import player.loader.ThreadPool;

public final class ResultDispatcher {
    public ResponseCallback callback;
    public Handler handler;
    public ErrorListener listener;

    /** Told of a load result with its event info and data. */
    public interface Handler {
        void onResult(Integer code, NetworkResponse.Result result, ThreadPool info, ConfigStore data);
    }

    /** Told of a load error. */
    public interface ErrorListener {
        void onResult(Integer code, NetworkResponse.Error error, Exception exception);
    }

    /** A deferred response event of a dispatcher. */
    public static final class Listener {
        public final ResultDispatcher outer;
        public final ResultDispatcher this$0;

        public Listener(ResultDispatcher dispatcher) {
            outer = dispatcher;
            this$0 = dispatcher;
        }
    }

    /** A deferred error event of a dispatcher. */
    public static final class Callback {
        public final ResultDispatcher outer;

        public Callback(ResultDispatcher dispatcher) {
            outer = dispatcher;
        }
    }
}
