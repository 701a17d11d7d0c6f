/*
 * Runs one of three fixed actions on a stored target, picked by the integer kind given at
 * construction.
 */
package ads.tasks;

import androidx.activity.ComponentActivity;

import com.applovin.impl.adview.b;
import com.inmobi.ads.InMobiAudio;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any kind other than 0 or 1, negative ones included, takes the InMobiAudio branch, and a
        // target that doesn't fit the cast for its kind makes run throw ClassCastException.
        switch (kind) {
            case 0:
                ((ComponentActivity) target).invalidateMenu();
                break;
            case 1:
                b.OooO((b) target);
                break;
            default:
                InMobiAudio.a((InMobiAudio) target);
                break;
        }
    }
}
