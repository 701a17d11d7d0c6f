/*
 * Three-way Runnable keyed by type. Type 0 and any value other than 1 hand target to a static
 * method, while type 1 reads the DropdownMenuDelegate's popup state and syncs it.
 */
package app.dispatch5;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

import com.vungle.ads.OooO0O0_2;
import com.vungle.ads.OooO0O0_2$OooO00o;

import dropdown.DropdownMenuDelegate;

public final class VungleShowTask implements Runnable {

    public final int taskType;
    public final Object target;

    /**
     * target's class must match type: a DelayMetCommandHandler for 0, a DropdownMenuDelegate for 1
     * and an OooO0O0_2 otherwise.
     */
    public VungleShowTask(Object target, int type) {
        this.taskType = type;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                DelayMetCommandHandler.OooO0O0((DelayMetCommandHandler) target);
                break;
            case 1:
                DropdownMenuDelegate delegate = (DropdownMenuDelegate) target;
                // The popup state is read once, so both following steps see the same value.
                boolean popupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.updatePopupState(popupShowing);
                // Assigned only after updatePopupState returns, so during that call the field
                // still holds the previous state.
                delegate.wasPopupShowing = popupShowing;
                break;
            default:
                OooO0O0_2$OooO00o.OooO0o0((OooO0O0_2) target);
                break;
        }
    }
}
