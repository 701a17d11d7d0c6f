/*
 * Calls c() on each h8 listener in the owner's OooOOO0 copy-on-write list, so it iterates over a
 * snapshot taken when the loop starts.
 */
package lifecycle;

import com.ironsource.h8;
import com.ironsource.lifecycle.b;

import java.util.concurrent.CopyOnWriteArrayList;

public final class StateNotifierC implements Runnable {
    public final b owner;

    public StateNotifierC(b owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (h8 listener: (CopyOnWriteArrayList<h8>) owner.OooOOO0) {
            listener.c();
        }
    }
}
