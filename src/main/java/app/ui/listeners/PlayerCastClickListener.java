package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.peltano.xxxapp.Activity.PlayerActivity;
import com.peltano.xxxapp.cast.CastActivity;

import app.config.AppConfig;

/**
 * Opens the cast screen for the current stream when cast mode is 1 or 2.
 */
public final class PlayerCastClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    public PlayerCastClickListener(PlayerActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        PlayerActivity a = activity;
        // Any other cast mode only shows a short toast and never starts casting.
        if (AppConfig.castMode == 1 || AppConfig.castMode == 2) {
            Intent i = new Intent(a, CastActivity.class);
            // These extra keys must match the names CastActivity reads.
            i.putExtra("mediaUrl", a.streamUrl);
            i.putExtra("mediaTitle", a.streamName);
            i.putExtra("mediaContentType", a.mimeType);
            i.putExtra("imgUrl", a.imageUrl);
            a.startActivity(i);
        } else {
            Toast.makeText(a, "Coming soon...", 0).show();
        }
    }
}
