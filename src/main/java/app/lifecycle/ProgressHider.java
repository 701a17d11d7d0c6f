/*
 * Runs one of five static calls from a Runnable, each taking the stored target and argument. Kind
 * selects the call, and run casts both values to the types it expects, so a non-null value of
 * another type throws ClassCastException.
 */
package app.lifecycle;

import androidx.lifecycle.DispatchQueue;

import com.applovin.impl.sdk.n;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.banner.a;
import com.inmobi.ads.controllers.e;
import com.inmobi.media.l8;
import com.vungle.ads.OooOO0_2;
import com.vungle.ads.OooOO0_2$OooO00o;

import aderrors.AdError2;

public final class ProgressHider implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ProgressHider(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 through 3 each have their own case. Any other value, including negatives, goes
        // to OooOO0_2$OooO00o.OooO00o with an AdError2 argument.
        switch (this.kind) {
            case 0:
                DispatchQueue.OooO00o((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            case 1:
                n.OooO((n) this.target, (String) this.argument);
                return;
            case 2:
                e.OooO0OO((e) this.target, (a) this.argument);
                return;
            case 3:
                l8.OooOOo0((l8) this.target, (AdMetaInfo) this.argument);
                return;
            default:
                OooOO0_2$OooO00o.OooO00o((OooOO0_2) this.target, (AdError2) this.argument);
                return;
        }
    }
}
