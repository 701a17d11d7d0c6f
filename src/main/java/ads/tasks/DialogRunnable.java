/*
 * Runs one of four fixed actions on a stored target, chosen by the constructor's integer kind,
 * casting the target to the type that branch expects.
 */
package ads.tasks;

import androidx.activity.ComponentDialog;

import com.applovin.impl.sdk.e_2;
import com.inmobi.media.k0;
import com.inmobi.media.k0$c;
import com.inmobi.media.qc;

public final class DialogRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DialogRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kinds 0 to 2 each pick a branch, and any other value, negative included, falls to qc.a.
        // A target of the wrong type makes run throw ClassCastException.
        switch (kind) {
            case 0:
                ComponentDialog.OooO00o((ComponentDialog) target);
                break;
            case 1:
                e_2.OooO00o((e_2) target);
                break;
            case 2:
                k0$c.a((k0) target);
                break;
            default:
                qc.a((qc) target);
                break;
        }
    }
}
