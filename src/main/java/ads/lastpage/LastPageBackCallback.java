/*
 * Back-gesture handler for LastPageActivity that closes the screen, calling OooO00o and then
 * finish, only once OooO0oo has dropped below 1; earlier back gestures do nothing.
 */
package ads.lastpage;

import android.window.OnBackInvokedCallback;

import com.cleveradssolutions.internal.lastpagead.LastPageActivity;

import util.ArgChecks;

public final class LastPageBackCallback implements OnBackInvokedCallback {

    public final LastPageActivity activity;

    public LastPageBackCallback(LastPageActivity lastPageActivity) {
        activity = lastPageActivity;
    }

    @Override
    public final void onBackInvoked() {
        LastPageActivity lastPageActivity = activity;
        ArgChecks.checkParameter(lastPageActivity, "this$0");

        // While OooO0oo is 1 or more, the back gesture is swallowed and the activity stays open.
        if (lastPageActivity.OooO0oo < 1) {
            lastPageActivity.OooO00o();
            lastPageActivity.finish();
        }
    }

}
