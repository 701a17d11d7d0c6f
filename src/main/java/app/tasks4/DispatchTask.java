/*
 * Holds one object and, on run, passes it to one of four calls chosen by the selector. Selectors 0
 * and 2, and any other value, go to static library helpers; selector 1 requests a new layout of
 * the view in a TextInputLayout field. The object is cast only when run executes, so it must match
 * the selector's type.
 */
package app.tasks4;

import com.applovin.impl.sdk.utils.u;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.media.l8;
import com.vungle.ads.OooOO0_2;
import com.vungle.ads.OooOO0_2$OooO00o;

public final class DispatchTask implements Runnable {
    public final int selector;
    public final Object object;

    public DispatchTask(Object object, int selector) {
        this.selector = selector;
        this.object = object;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object object = this.object;
        switch (selector) {
            case 0:
                u.OooO0o((u.a) object);
                return;
            case 1:
                ((TextInputLayout) object).OooOO0O.requestLayout();
                return;
            case 2:
                l8.OooOOOO((l8) object);
                return;
            default:
                OooOO0_2$OooO00o.OooO0O0((OooOO0_2) object);
                return;
        }
    }
}
