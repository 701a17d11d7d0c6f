/*
 * Forwards a view click to one of two static handlers chosen by kind, passing the stored target
 * and the clicked view. Kind 0 goes to MediaRouteChooserDialog.OooO0O0 and any other kind to c7.a.
 */
package app.ui;

import android.view.View;

import androidx.mediarouter.app.MediaRouteChooserDialog;

import com.inmobi.media.c7;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MediaRouteChooserDialog.OooO0O0((MediaRouteChooserDialog) this.target, view);
                return;
            default:
                c7.a((c7) this.target, view);
                return;
        }
    }
}
