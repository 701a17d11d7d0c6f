// Stand-in for the media engine's player type and its builder: the builder keeps what the players configure.
package app.billing;

import android.content.Context;

import app.source.MediaSource;

public interface ExoPlayer extends Player {
    void setMediaSource(MediaSource mediaSource);

    /**
     * This stub has no build method, unlike ExoPlayer.Builder, so ExoPlayerImpl takes this builder
     * directly.
     */
    final class ExoPlayerBuilder {
        public final Context context;
        public MediaSourceFactory mediaSourceFactory;
        public LoadControl loadControl;
        public boolean buildCalled;

        public ExoPlayerBuilder(Context context) {
            this.context = context;
        }

        public ExoPlayerBuilder setLoadControl(LoadControl loadControl) {
            this.loadControl = loadControl;
            return this;
        }
    }
}
