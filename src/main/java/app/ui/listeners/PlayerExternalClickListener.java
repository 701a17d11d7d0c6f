/*
 * Hands the current stream over to PlayerActivity by starting it with the URL, title, user agent
 * and image URL as extras. It then releases this activity's player and logs a one-time analytics
 * event.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.peltano.xxxapp.Activity.PlayerActivity;
import com.peltano.xxxapp.Activity.PlayerActivity1;

import app.billing.Player;
import app.core.AnalyticsUtils;

public final class PlayerExternalClickListener implements View.OnClickListener {
    public final PlayerActivity1 activity;
    public PlayerExternalClickListener(PlayerActivity1 activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        Intent i = new Intent(activity, PlayerActivity.class);
        i.putExtra("url", activity.streamUrl);
        i.putExtra("title", activity.streamName);
        i.putExtra("user_agent", activity.userAgent);
        i.putExtra("imageUrl", activity.imageUrl);
        activity.startActivity(i);
        // Releasing the player stops playback on this screen. Setting the reference to null makes
        // listeners that check for a null player skip their work afterwards.
        Player p = activity.player;
        if (p != null) {
            p.release();
            activity.player = null;
        }
        AnalyticsUtils.logEventOnce(activity, "internal_player2_started");
    }
}
