/*
 * A Runnable that runs one of two calls, chosen by kind, with its two stored arguments.
 */
package callback;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.m9;
import com.gameanalytics.sdk.utilities.TaskRunner;

import java.util.concurrent.Callable;

public final class CallbackDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int code, Object o1, Object o2) {
        this.kind = code;
        this.first = o1;
        this.second = o2;
    }

    @Override
    public final void run() {
        int type = this.kind;
        Object second = this.second;
        Object first = this.first;
        // kind 0 passes first as a RewardedCallback and second as a Rewarded to m9.b. Every other
        // kind goes to TaskRunner.OooO00o. Mismatched argument types fail with ClassCastException
        // at run time.
        if (type == 0) {
            m9.b((RewardedCallback) first, (Rewarded) second);
        } else {
            TaskRunner.OooO00o((Callable) first, (TaskRunner.Callback) second);
        }
    }
}
