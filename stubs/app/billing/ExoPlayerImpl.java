// Stand-in for the media engine's player: walks IDLE -> BUFFERING -> READY when the stream answers, reports an error
// when it does not, and remembers what it was told (play/pause, volume, seek, stop, release) for tests to read.
package app.billing;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import app.source.MediaSource;

public final class ExoPlayerImpl implements ExoPlayer {
    public final ExoPlayerBuilder builder;
    public final List<Player.Listener> listeners = new ArrayList<>();
    private final Handler handler;
    public MediaSource mediaSource;
    public int playbackState = STATE_IDLE;
    public boolean playWhenReady;
    public float volume = 1f;
    public long positionMs;
    public boolean released;
    public int prepareCount;
    public PlaybackException error;
    /** Bumped by every prepare and stop, so a probe that finishes late is ignored. */
    private int generation;

    public ExoPlayerImpl(ExoPlayerBuilder builder) {
        this.builder = builder;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(Player.Listener listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    /** Opens the stream on a worker thread; the result reaches the listeners on the player's thread. */
    @Override
    public void prepare() {
        // Nothing is decoded here: the worker only checks that the stream answers and then reports
        // READY, while ExoPlayer's player loads and renders the media.
        if (released || mediaSource == null) {
            return;
        }
        prepareCount++;
        error = null;
        final int run = ++generation;
        final MediaSource source = mediaSource;
        changeState(STATE_BUFFERING);
        new Thread(() -> {
            PlaybackException failure = null;
            try {
                probe(source);
            } catch (IOException | RuntimeException e) {
                failure = new PlaybackException("Source error: " + e.getMessage(), e);
            }
            final PlaybackException result = failure;
            handler.post(() -> {
                if (run != generation || released) {
                    return;
                }
                if (result == null) {
                    changeState(STATE_READY);
                } else {
                    error = result;
                    changeState(STATE_IDLE);
                    for (Player.Listener listener : new ArrayList<>(listeners)) {
                        listener.onPlayerError(result);
                    }
                }
            });
        }, "stand-in-player").start();
    }

    private static void probe(MediaSource source) throws IOException {
        Uri uri = source.getMediaItem().localConfiguration.uri;
        String scheme = uri.getScheme() == null ? "file" : uri.getScheme().toLowerCase();
        if (scheme.equals("rtsp")) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 554), 8000);
            }
        } else if (scheme.equals("http") || scheme.equals("https")) {
            source.getDataSourceFactory().open(uri);
        } else if (!new File(uri.getPath()).isFile()) {
            throw new IOException("No such file: " + uri);
        }
    }

    private void changeState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        handler.post(() -> {
            for (Player.Listener listener : new ArrayList<>(listeners)) {
                listener.onPlaybackStateChanged(state);
            }
        });
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        // The value is only stored here: no listener hears of it and no playback starts, while
        // ExoPlayer reports the change to its listeners.
        this.playWhenReady = playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void stop() {
        generation++;
        changeState(STATE_IDLE);
    }

    @Override
    public void release() {
        generation++;
        released = true;
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public long getCurrentPosition() {
        // The position stays where seekTo last put it, since nothing plays here, while ExoPlayer's
        // position advances during playback.
        return positionMs;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
    }

    /** A counter of the engine copy that its event callbacks read. */
    public static int counter;
    /** The player the listeners are told about: this one, as nothing wraps it. */
    public final Player wrappingPlayer = this;

    /** The playback info the player last published, and the state of updates still to be acknowledged. */
    public PlaybackInfo playbackInfo = new PlaybackInfo(Timeline.empty, null, 0, 0);
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public final List<MediaSourceHolderSnapshot> mediaSourceHolderSnapshots = new ArrayList<>();
    public final Timeline.Window period = new Timeline.Window();
    public int playbackInfoUpdates;

    /** Publishes new playback info. */
    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        // This stub only stores the info and counts it, ignoring the other arguments and telling
        // no listener, while ExoPlayer's player sends events for them.
        playbackInfo = info;
        playbackInfoUpdates++;
    }

    /** The timeline of one playlist item. */
    public static final class MediaSourceHolderSnapshot {
        public Timeline timeline;
    }
}
