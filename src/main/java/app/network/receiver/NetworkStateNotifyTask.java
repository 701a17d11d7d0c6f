/*
 * Delivers the receiver's current OooO0OO value to the listener stored in receiver.OooO0O0, and
 * does nothing when no listener is set.
 */
package app.network.receiver;

import com.ironsource.environment.NetworkStateReceiver;
import com.ironsource.l9;

public final class NetworkStateNotifyTask implements Runnable {

    public final NetworkStateReceiver receiver;

    public NetworkStateNotifyTask(NetworkStateReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        // The field is read once into a local, so the null check and the call use the same
        // listener even if the field changes in between.
        l9 listener = receiver.OooO0O0;
        if (listener != null) {
            listener.a(receiver.OooO0OO);
        }
    }
}
