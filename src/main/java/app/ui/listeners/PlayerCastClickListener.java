/*
 * Opens the cast screen for the player activity's current stream, passing its URL, name, MIME type
 * and image URL as extras. When the cast mode is neither 1 nor 2, it shows only a "Coming soon..."
 * toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.peltano.xxxapp.Activity.PlayerActivity;
import com.peltano.xxxapp.cast.CastActivity;

import app.config.AppConfig;

public final class PlayerCastClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    public PlayerCastClickListener(PlayerActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        // Modes 1 and 2 behave identically. Every other value, including 0, takes the toast
        // branch.
        if (AppConfig.castMode == 1 || AppConfig.castMode == 2) {
            Intent i = new Intent(activity, CastActivity.class);
            i.putExtra("mediaUrl", activity.streamUrl);
            i.putExtra("mediaTitle", activity.streamName);
            i.putExtra("mediaContentType", activity.mimeType);
            i.putExtra("imgUrl", activity.imageUrl);
            activity.startActivity(i);
        } else {
            Toast.makeText(activity, "Coming soon...", Toast.LENGTH_SHORT).show();
        }
    }
}
