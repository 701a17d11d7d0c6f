/*
 * Activity that takes the remote media client of the current cast session and shows the current
 * item's title. Each tap flips between play and pause, and the button is relabelled from
 * isPlaying.
 */
package com.peltano.xxxapp.cast;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.smithtommy.tvdemocode.R;

/**
 * Opened after "Play now" in the cast queue menu: shows what the cast device plays and toggles
 * play and pause. Without a connected session it closes.
 */
public class ExpandedControlsActivity extends AppCompatActivity {
    public RemoteMediaClient remoteClient;
    public Button toggleButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expanded_controls);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        remoteClient = session == null ? null : session.getRemoteMediaClient();
        // No session or no remote client finishes the screen and returns before any view is
        // touched, so the click handler always has a client.
        if (remoteClient == null) {
            finish();
            return;
        }
        MediaQueueItem item = remoteClient.getCurrentItem();
        TextView title = findViewById(R.id.expanded_title);
        // Without a current queue item the title stays empty.
        title.setText(item == null ? "" : item.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        toggleButton = findViewById(R.id.expanded_toggle);
        toggleButton.setOnClickListener(v -> {
            // Each tap asks for the opposite of the state isPlaying reports at that moment.
            if (remoteClient.isPlaying()) {
                remoteClient.pause();
            } else {
                remoteClient.play();
            }
            showState();
        });
        showState();
    }

    private void showState() {
        // The label names what a tap will do: "Pause" while playing, "Play" otherwise.
        toggleButton.setText(remoteClient.isPlaying() ? "Pause" : "Play");
    }
}
