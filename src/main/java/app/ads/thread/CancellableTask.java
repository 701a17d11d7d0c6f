/*
 * Runnable that can be cancelled, queried for activity and bound to a Handler.
 */
package app.ads.thread;

import android.os.Handler;

public interface CancellableTask extends Runnable {
    void cancel();

    boolean isActive();

    void attachHandler(Handler handler);
}
