/*
 * Opens the cast screen for the stream held by the player activity, passing its URL, name, MIME
 * type and image URL as intent extras. When the configured cast mode is anything other than 1 or
 * 2, it shows only a short toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.peltano.xxxapp.Activity.PlayerActivity1;
import com.peltano.xxxapp.cast.CastActivity;

import app.config.AppConfig;

public final class PlayerActivity1CastClickListener implements View.OnClickListener {
    public final PlayerActivity1 activity;
    public PlayerActivity1CastClickListener(PlayerActivity1 activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        // Modes 1 and 2 launch the same screen with the same extras. Any other value, including 0,
        // falls through to the toast.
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
