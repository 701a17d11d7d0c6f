/*
 * Defers one of two calls to run(), keeping a selector, a receiver and two arguments as untyped
 * fields. Kind 0 forwards an e and an Activity to i.OooO00o. Any other kind unpacks a result pair
 * and an exception and reports them to a ResultDispatcher listener.
 */
package app.privacy;

import android.app.Activity;
import android.util.Pair;

import com.applovin.impl.privacy.a.e;
import com.applovin.impl.privacy.a.i;

import app.billing.ResultDispatcher;

import app.network.NetworkResponse;

public final class ConsentResultRunnable implements Runnable {
    // Selects which call run() performs
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object secondArgument;

    public ConsentResultRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
        this.secondArgument = obj3;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.secondArgument;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (kind) {
            case 0:
                i.OooO00o((i) obj3, (e) obj2, (Activity) obj);
                return;
            // Here the receiver is a ResultDispatcher.Callback, the argument a Pair holding an
            // Integer code and a NetworkResponse.Error, and secondArgument the Exception; any
            // other stored type makes these casts throw.
            default:
                ResultDispatcher.Callback callback = (ResultDispatcher.Callback) obj3;
                Pair pair = (Pair) obj2;
                Exception exception = (Exception) obj;
                // Reaches the listener through the callback's outer object, so that object and its
                // listener must be set before this runs.
                callback.outer.listener.onResult((Integer) pair.first,
                        (NetworkResponse.Error) pair.second,
                        exception);
                return;
        }
    }
}
