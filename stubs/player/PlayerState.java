// Stand-in for a renamed media library's player state (package player): the playback parameters a listener is told of.
package player;

import app.billing.PlaybackParameters;

public class PlayerState {
    public final PlaybackParameters playbackParameters;

    public PlayerState(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
    }
}
