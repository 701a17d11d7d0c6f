/*
 * Defers one of four calls chosen by kind. Kinds 0 to 2 forward both arguments to static methods,
 * and kind 2 passes second without a cast. Any other kind runs a script by calling loadUrl with a
 * javascript: URL on field OooO0OO of a dc.
 */
package app.tasks3;

import android.adservices.topics.GetTopicsRequest;

import com.applovin.impl.sdk.aa;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.m9;
import com.gameanalytics.sdk.utilities.TaskRunner;
import com.ironsource.dc;

public final class ScriptRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public ScriptRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.first = target;
        this.second = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                aa.OooO00o((aa) this.first, (GetTopicsRequest) this.second);
                return;
            case 1:
                m9.c((RewardedCallback) this.first, (Rewarded) this.second);
                return;
            case 2:
                TaskRunner.OooO0O0((TaskRunner.Callback) this.first, this.second);
                return;
            default: {
                dc host = (dc) this.first;
                String script = (String) this.second;
                // The script is appended to the "javascript:" prefix as is: "foo()" becomes
                // "javascript:foo()". A null script makes concat throw NullPointerException.
                host.OooO0OO.loadUrl("javascript:".concat(script));
                return;
            }
        }
    }
}
