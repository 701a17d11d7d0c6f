/*
 * Defers one of three two-part static calls to run(): an a_2 with a Context, an ae with a String,
 * or an ImageView with a Bitmap.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.mediation.debugger.ui.b.a_2;
import com.applovin.impl.sdk.ae;
import com.applovin.impl.sdk.utils.l;

public final class DebuggerActionRunnable implements Runnable {
    // Selects which call run() performs
    public final int kind;
    /**
     * Declared before receiver but filled from the constructor's third parameter, while receiver
     * takes the second.
     */
    public final Object argument;
    public final Object receiver;

    public DebuggerActionRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                a_2.OooO00o((a_2) obj2, (Context) obj);
                return;
            case 1:
                ae.OooO0Oo((ae) obj2, (String) obj);
                return;
            // Any kind other than 0 and 1 lands here, so the receiver slot must hold the ImageView
            // and the argument slot the Bitmap.
            default:
                l.OooO00o((ImageView) obj2, (Bitmap) obj);
                return;
        }
    }
}
