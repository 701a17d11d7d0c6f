/*
 * Logs the "IAPS_ACTIVITY_HOME" analytics event and opens IapsActivity.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.core.AnalyticsUtils;

import com.peltano.xxxapp.Activity.IapsActivity;
import com.peltano.xxxapp.Activity.PlayerActivity1;

public final class PlayerIapsClickListener implements View.OnClickListener {
    public final PlayerActivity1 activity;
    public final Context context;

    public PlayerIapsClickListener(PlayerActivity1 activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The intent is built from the stored context but started through the activity, and the
        // event is logged before the launch.
        Context c = context;
        AnalyticsUtils.logEvent2(c, "IAPS_ACTIVITY_HOME");
        Intent intent = new Intent(c, IapsActivity.class);
        activity.startActivity(intent);
    }
}
