/*
 * Defers a call to a() on the listener's OooO0O0 field until this Runnable is run.
 */
package app.net;

import com.ironsource.z;

public final class ListenerNotifyTask implements Runnable {

    public final z listener;

    public ListenerNotifyTask(z listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.OooO0O0.a();
    }
}
