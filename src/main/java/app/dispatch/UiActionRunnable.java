/*
 * A Runnable that applies one of five deferred actions to a stored target, chosen by an integer
 * kind. Kinds 0, 1 and 3 pass the target to static helpers of the progress bar, Room live-data and
 * load-timeout decorator classes. Kind 2 and any other value go to further imported static
 * helpers. Every branch casts the target, so a mismatched type throws ClassCastException.
 */
package app.dispatch;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.RoomTrackingLiveData;

import com.applovin.impl.adview.activity.b.e;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.vungle.ads.internal.presenter.OooO00o_2;

public final class UiActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public UiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ContentLoadingProgressBar.OooO0OO((ContentLoadingProgressBar) target);
                break;
            }
            case 1: {
                RoomTrackingLiveData.OooO0O0((RoomTrackingLiveData) target);
                break;
            }
            case 2: {
                e.OooO0oo((e) target);
                break;
            }
            case 3: {
                // The target is cast to LoadOperationState, while the static helper that receives
                // it belongs to LoadModuleDecoratorTimeout.
                LoadModuleDecoratorTimeout.OooO00o((LoadOperationState) target);
                break;
            }
            default: {
                OooO00o_2.OooO0o((OooO00o_2) target);
                break;
            }
        }
    }
}
