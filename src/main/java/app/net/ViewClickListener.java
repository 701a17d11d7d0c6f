/*
 * Click handler that passes the captured u6.b value to the owner's OooO listener, and does nothing
 * when that listener is null.
 */
package app.net;

import android.view.View;

import com.ironsource.u6;

import util.ArgChecks;

public final class ViewClickListener implements View.OnClickListener {

    public final u6.b viewName;
    public final u6 owner;

    public ViewClickListener(u6 owner, u6.b viewName) {
        this.owner = owner;
        this.viewName = viewName;
    }

    @Override
    public final void onClick(View view) {
        u6 owner = this.owner;
        ArgChecks.checkNotNullParameter(owner, "this$0");
        u6.b viewName = this.viewName;
        ArgChecks.checkNotNullParameter(viewName, "$viewName");
        // The listener is read at click time, so one set on the owner after construction still
        // receives the event.
        u6.a mListener = owner.OooO;
        if (mListener != null) {
            mListener.a(viewName);
        }
    }
}
