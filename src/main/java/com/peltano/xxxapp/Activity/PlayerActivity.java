/*
 * Plays one stream full screen. onCreate checks login and app configuration, then builds a player
 * whose HTTP requests carry a user agent and headers taken from the "user_agent" intent extra. It
 * picks a DASH, SmoothStreaming, HLS, RTSP or progressive source for the URL and starts playback
 * only when a connection exists. A player listener shows the controls once the state reaches 3 or
 * 4; the first such state also shows ads, logs the stream start and schedules a delayed poll task.
 * Back presses, ad callbacks and picture-in-picture changes share playerReleased,
 * inPictureInPicture and firstPlayback to decide whether to pause, resume, or release the player
 * and leave.
 */
package com.peltano.xxxapp.Activity;

import app.services.MediaCallbacks;

import android.annotation.SuppressLint;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Rational;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ironsource.mediationsdk.IronSource;
import com.smithtommy.tvdemocode.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import ads.click.AdClickHandler;

import app.billing.ExoPlayerImpl;
import app.billing.MediaMetadata;
import app.billing.MediaItem;
import app.billing.MediaSourceFactory;
import app.billing.PlaybackException;
import app.billing.PlaybackParameters;
import app.billing.Player;
import app.billing.LoadControl;
import app.billing.DeviceInfo;
import app.billing.Timeline;
import app.billing.NavArgsSource;
import app.billing.ExoPlayer;

import app.extractor.Allocator;

import app.source.TransferListenerFactory;
import app.source.MediaSource;
import app.source.ProgressiveMediaSource;

import app.text.Cues;

import extractor.provider.MediaExtractorFactory;
import app.selection.LoaderConfig;
import app.selection.DefaultMediaSourceFactory;

import app.upstream.DataSourceFactory;
import app.upstream.DataSourceConfig;
import app.upstream.ExtractorsFactory;
import app.upstream.BandwidthMeter;
import app.upstream.RequestHeaders;

import app.video.VideoSize;

import util.Assertions;
import util.Util;

import controls.FastForwardClickListener;
import controls.MuteClickListener;

import app.core.AnalyticsUtils;

import app.ui.listeners.PlayerUiVisibilityListener;
import app.ui.listeners.RetryClickListener;
import app.ui.listeners.RewindClickListener;
import app.ui.listeners.PipClickListener;
import app.ui.listeners.PlayerCloseListener;
import app.ui.listeners.PlayerCastClickListener;
import app.ui.listeners.PlayerPlayClickListener;
import app.ui.listeners.PlayerPauseClickListener;
import app.ui.listeners.PlayerActivityPollTask;
import app.ui.listeners.PlayerUnmuteClickListener;
import app.ui.listeners.PlayerActivityIdleTimer;

import app.ads6.AdEventListener;
import app.ads6.AdManager2;

import app.config.AppConfigChecker;
import app.config.AppConfig;

import net.AuthUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity itself is the AdEventListener given to the ad helpers, so the ad callbacks below
 * act on the player: they pause it, resume it or, after a back press, release it and leave.
 */
@SuppressWarnings("FieldCanBeLocal")
public class PlayerActivity extends AppCompatActivity implements AdEventListener {

    /**
     * Computed once when the class loads, so later changes to AppConfig.pollDelaySeconds are not
     * seen here; for example 30 seconds gives 30_000 ms before the poll task first runs.
     */
    public static final int DELAY_MS = AppConfig.pollDelaySeconds * 1_000;
    /**
     * Checked first in onBackPressed's ad condition; while it is false a back press never shows
     * the exit interstitial.
     */
    public boolean canEnterPip = false;
    /**
     * Cleared when onCreate finishes early, so onResume returns before touching fields that were
     * never set up.
     */
    public boolean canResume = true;
    /**
     * Set by enterPipMode before switching and kept in step by onPictureInPictureModeChanged;
     * while true, onPause keeps playing and onAdStopped and onAdClosed leave the player alone.
     */
    public boolean inPictureInPicture;
    public View decorView;
    public StyledPlayerView playerView;
    public String streamName;
    public String streamUrl;
    public String userAgent;
    /**
     * Set by onBackPressed when it shows the exit interstitial; afterwards onResume no longer
     * restarts playback, and onAdClosed releases the player and leaves instead of resuming.
     */
    public boolean playerReleased;
    public String mimeType;
    public ExoPlayer player;
    /**
     * Stays true until the listener first reaches state 3 or 4, which runs the one-time ad,
     * analytics and poll setup; onResume shows the banner only once it is false.
     */
    public boolean firstPlayback;
    /**
     * Created in onStart, which cancels any previous one first; also cancelled in onBackPressed
     * and onDestroy.
     */
    public CountDownTimer countdownTimer;
    public int resizeMode = 0;
    public FrameLayout bannerContainer;
    public BandwidthMeter bandwidthMeter;
    public DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory;
    public Button retryButton;
    /**
     * Runs the delayed PlayerActivityPollTask; onBackPressed and onDestroy drop every pending task
     * with removeCallbacksAndMessages(null).
     */
    public final Handler handler = new Handler();
    public ProgressBar progressBar;
    public RelativeLayout timelineContainer;
    public ImageButton pipButton;
    public ImageButton resizeButton;
    public ImageButton fastForwardButton;
    public ImageButton rewindButton;
    public ImageButton muteButton;
    public ImageButton unmuteButton;
    public ImageButton castButton;
    public ImageButton pauseButton;
    public ImageButton playButton;
    public String imageUrl;
    /**
     * Registered in onResume and unregistered only in onDestroy, so it stays live while the
     * activity is paused or stopped.
     */
    public final CloseReceiver closeReceiver = new CloseReceiver();
    public FrameLayout playerSection;
    public AppConfigChecker appConfigChecker;

    /**
     * Handles the broadcast that each new PlayerActivity sends from onCreate; this instance
     * registers only in onResume, after its own broadcast has gone out, so it closes earlier
     * players, not itself.
     */
    private class CloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is null-checked first, so an intent without an action is ignored.
            if (intent.getAction() != null && intent.getAction().equals("CLOSE_PLAYER")) {
                // Close the player and finish the activity
                if (player != null) {
                    // Nulling the field after release makes the later null checks in onDestroy and
                    // the ad callbacks skip the player.
                    player.stop();
                    player.release();
                    player = null;
                }
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display from timing out while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_player);
        appConfigChecker = new AppConfigChecker(this, this);
        // A user who is not authenticated leaves at once; canResume=false makes onResume return
        // early should it still run.
        if(!AuthUtil.isAuth(PlayerActivity.this)) {
            finish();
            canResume=false;
            return;
        }
        // Leave when the app configuration does not allow playback
        if (appConfigChecker.shouldExit()) {
            finish();
            canResume = false;
            return;
        }

        // These are static fields, so once this screen opens, the three values stay in effect for
        // the whole process.
        AdClickHandler.primaryAdType = 2;
        AdClickHandler.secondaryAdType = 5;
        AdClickHandler.tertiaryAdType = 7;
        // Close any other open player instance
        Intent closeIntent = new Intent("CLOSE_PLAYER");
        LocalBroadcastManager.getInstance(PlayerActivity.this).sendBroadcast(closeIntent);

        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            player.stop();
        }

        // Initialized variables
        playerReleased = false;
        // Reset on each creation, so a recreated activity starts with the first-playback setup
        // pending and outside picture-in-picture.
        firstPlayback = true;
        inPictureInPicture = false;
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new PlayerUiVisibilityListener(this));
        // The intent must carry extras, and "user_agent" must be present: getStreamConfig calls
        // contains on userAgent.
        streamName = getIntent().getExtras().getString("title");
        streamUrl = getIntent().getExtras().getString("url");
        userAgent = getIntent().getExtras().getString("user_agent");
        imageUrl = getIntent().getExtras().getString("imageUrl");
        // Initialized other components
        bannerContainer = findViewById(R.id.banner_place);
        progressBar = findViewById(R.id.progressBar);
        retryButton = findViewById(R.id.btn_try_again);
        playerView = findViewById(R.id.exoPlayerView);
        playerSection = findViewById(R.id.playerSection);

        //ExoPlayer configuration
        bandwidthMeter = new BandwidthMeter.BandwidthMeterBuilder(this).build();
        DataSourceConfig.DataSourceConfigBuilder configBuilder = new DataSourceConfig.DataSourceConfigBuilder();
        configBuilder.transferListener = this.bandwidthMeter;
        configBuilder.keepPostFor302Redirects = true;
        configBuilder.allowCrossProtocolRedirects = true;
        // The part of the user_agent extra before the headers marker, or the whole extra when
        // there is no marker; the special agent value is swapped for the WebView default.
        String the_user_agent = getStreamConfig("ua");
        configBuilder.userAgent = the_user_agent;
        // An anonymous HashMap subclass whose instance initializer fills it from the header JSON.
        // For example {"Referer":"r","Origin":"o"} yields those two entries. A JSON error stops
        // the loop but keeps the pairs read before it, and a missing header part leaves the map
        // empty.
        HashMap<String, String> EXOPLAYER_DELAY_TIME = new HashMap<String, String>() {
            {
                // Load additional headers from the intent
                HashMap<String, String> headers = new HashMap<>();
                String headersString = getStreamConfig("headers");
                if (headersString != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(headersString);
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            String value = jsonObject.getString(key);
                            headers.put(key, value);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                putAll(headers);
            }
        };
        // Replace the default request headers
        RequestHeaders requestHeaders = configBuilder.defaultRequestProperties;
        synchronized (requestHeaders) {
            requestHeaders.snapshot = null;
            requestHeaders.properties.clear();
            requestHeaders.properties.putAll(EXOPLAYER_DELAY_TIME);
        }
        final Context context = getApplicationContext();
        // Shared by the DASH, SmoothStreaming, HLS and progressive sources below, so they all send
        // the user agent and headers set above.
        dataSourceFactory = new DataSourceFactory.DataSourceFactoryBuilder(context, configBuilder);
        LoadControl loadControl = new LoadControl();
        MediaExtractorFactory.MediaExtractorFactoryBuilder defaultDrmSessionManager = new MediaExtractorFactory.MediaExtractorFactoryBuilder();
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(this, defaultDrmSessionManager);
        ExoPlayer.ExoPlayerBuilder builder = new ExoPlayer.ExoPlayerBuilder(this);
        // The builder is single-use: buildCalled is checked before each configuration step and set
        // just before the player is constructed, so a second build from it would fail the check.
        Assertions.checkState(!builder.buildCalled);
        builder.mediaSourceFactory = new MediaSourceFactory(mediaSourceFactory);
        builder.setLoadControl(loadControl);
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        player = new ExoPlayerImpl(builder);
        playerView.setPlayer(player);
        playerView.setUseController(true);
        playerView.requestFocus();
        playerView.setResizeMode(resizeMode);
        //Load the data Source
        Uri uri = Uri.parse(streamUrl);
        // Reparses the same URI from its string form; the RTSP branch uses uri, the other branches
        // use the item built from parsedUri.
        Uri parsedUri = Uri.parse(String.valueOf(uri));
        MediaItem.MediaItemBuilder mediaItemBuilder = new MediaItem.MediaItemBuilder();
        mediaItemBuilder.uri = parsedUri;
        MediaItem build = mediaItemBuilder.build();

        int type;
        String extension = null;
        if (TextUtils.isEmpty(extension)) {
            type = Util.inferContentType(uri);
        } else {
            type = Util.inferContentType(Uri.parse("file:///." + extension));
        }

        String.valueOf(type);
        // The inferred type picks the source: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4
        // progressive; any other value throws IllegalStateException and ends onCreate. For
        // example, type 2 passes the first two tests and builds an HLS source with mimeType
        // application/x-mpegURL.
        MediaSource mediaSource;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            throw new IllegalStateException(MediaCallbacks.joinInt("Unsupported type: ", type));
                        }
                        // The progressive source gets a fresh extractor factory, a fresh
                        // load-error policy and a DRM session manager made for this one item.
                        mimeType = "video/mp4";
                        TransferListenerFactory extractorFactory = new TransferListenerFactory(new Allocator());
                        Object lock = new Object();
                        ExtractorsFactory loadErrorPolicy = new ExtractorsFactory();
                        MediaItem.DrmConfiguration drmConfiguration = build.localConfiguration.drmConfiguration;
                        DrmSessionManager drmSessionManager;
                        // DRM is used only when the item carries a DRM configuration and the SDK
                        // is 18 or newer; otherwise the source gets DRM_UNSUPPORTED.
                        if (drmConfiguration != null && Util.SDK_INT >= 18) {
                            synchronized (lock) {
                                DefaultDrmSessionManager sessionManager = null;
                                if (!Util.areEqual(drmConfiguration, null)) {
                                    sessionManager = DefaultDrmSessionManagerProvider.createManager(drmConfiguration);
                                }
                                drmSessionManager = sessionManager;
                            }
                        } else {
                            drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                        }
                        mediaSource = new ProgressiveMediaSource(build, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576);
                    } else {
                        mimeType = "application/x-rtsp";
                        // RTSP builds its own item and uses a fresh factory, so configBuilder's
                        // user agent and headers are not passed to it.
                        MediaItem.MediaItemBuilder rtspItemBuilder = new MediaItem.MediaItemBuilder();
                        rtspItemBuilder.uri = uri;
                        mediaSource = new RtspMediaSource.Factory().createMediaSource(rtspItemBuilder.build());
                    }
                } else {
                    mimeType = "application/x-mpegURL";
                    HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                    // Lets the HLS source prepare from playlist information without first loading
                    // media segments when the playlist is enough.
                    factory.allowChunklessPreparation = true;
                    mediaSource = factory.createMediaSource(build);
                }
            } else {
                mimeType = "application/vnd.ms-sstr+xml";
                mediaSource = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(build);
            }
        } else {
            mimeType = "application/dash+xml";
            mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(build);
        }
        // Only attaches the source; prepare runs below, and only with a connection, so offline the
        // player stays unprepared.
        player.setMediaSource(mediaSource);
        pipButton = findViewById(R.id.pip_mode);
        resizeButton = findViewById(R.id.exo_resize_mode);
        fastForwardButton = findViewById(R.id.exo_fast_forward);
        rewindButton = findViewById(R.id.exo_rewind);
        castButton = findViewById(R.id.cast_button);
        muteButton = findViewById(R.id.exoMute);
        unmuteButton = findViewById(R.id.exoUnmute);
        timelineContainer =  findViewById(R.id.timeline_container);
        // Play and pause are found inside playerView because they belong to its controller layout;
        // the other buttons are found in the activity.
        playButton = playerView.findViewById(R.id.exo_play);
        pauseButton = playerView.findViewById(R.id.exo_pause);
        // Start playback only when a connection is available
        if (AuthUtil.isConnected(PlayerActivity.this)) {
            player.prepare();
            player.setPlayWhenReady(true);
            timelineContainer.setVisibility(View.GONE);
            pipButton.setVisibility(View.GONE);
            resizeButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);
            fastForwardButton.setVisibility(View.GONE);
            rewindButton.setVisibility(View.GONE);
            castButton.setVisibility(View.GONE);
            unmuteButton.setVisibility(View.GONE);
            muteButton.setVisibility(View.GONE);
            pipButton.setOnClickListener(new PipClickListener(this));
            resizeButton.setOnClickListener(new PlayerCloseListener(this));
            fastForwardButton.setOnClickListener(new FastForwardClickListener(this,1));
            rewindButton.setOnClickListener(new RewindClickListener(this));
            castButton.setOnClickListener(new PlayerCastClickListener(this));
            muteButton.setOnClickListener(new MuteClickListener(this,1));
            unmuteButton.setOnClickListener(new PlayerUnmuteClickListener(this));
            playButton.setOnClickListener(new PlayerPlayClickListener(this));
            pauseButton.setOnClickListener(new PlayerPauseClickListener(this));
        } else {
            // Without a connection only the retry button is shown, and the spinner is hidden.
            retryButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            Toast.makeText(PlayerActivity.this, "Check your connection and try again!", Toast.LENGTH_SHORT).show();

        }
        //Player Listener
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // State 2 shows the spinner. States 3 and 4 reveal the controls. Any other state
                // changes nothing.
                if (state == 2) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (state == 3 || state == 4) {
                    progressBar.setVisibility(View.GONE);
                    timelineContainer.setVisibility(View.VISIBLE);
                    pipButton.setVisibility(View.VISIBLE);
                    resizeButton.setVisibility(View.VISIBLE);
                    fastForwardButton.setVisibility(View.VISIBLE);
                    rewindButton.setVisibility(View.VISIBLE);
                    castButton.setVisibility(View.VISIBLE);
                    unmuteButton.setVisibility(View.GONE);
                    muteButton.setVisibility(View.VISIBLE);
                    // The play and pause buttons show the opposite of playWhenReady, so while
                    // playing only pause is visible.
                    if (player.getPlayWhenReady()) {
                        playButton.setVisibility(View.GONE);
                        pauseButton.setVisibility(View.VISIBLE);
                    }
                    if ((!player.getPlayWhenReady())) {
                        playButton.setVisibility(View.VISIBLE);
                        pauseButton.setVisibility(View.GONE);
                    }
                    // This setup runs only on the first entry into state 3 or 4; later
                    // buffering-then-ready cycles skip it. Registering this activity as
                    // interstitialHelper before showInterstitialAds lets the ad callbacks below
                    // reach it. The banner is then shown, the stream start is logged, and the poll
                    // task is queued DELAY_MS later.
                    if (firstPlayback) {
                        AdManager2.interstitialHelper = PlayerActivity.this;
                        AdManager2.showInterstitialAds(PlayerActivity.this,3);
                        firstPlayback = false;
                        HashMap<String, String> streamParams = new HashMap<>();
                        streamParams.put("stream_name", streamName);
                        AnalyticsUtils.logStreamStarted(PlayerActivity.this, streamParams);
                        AdManager2.showBannerAndNativeAds(PlayerActivity.this,3);
                        setBannerVisible(true);
                        handler.postDelayed(new PlayerActivityPollTask(PlayerActivity.this), DELAY_MS);
                    }
                    String.valueOf(state);
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // On an error, the player is stopped and the screen goes back to the retry layout,
                // with the controller and every control hidden.
                player.stop();
                retryButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                playerView.hideController();
                timelineContainer.setVisibility(View.GONE);
                pipButton.setVisibility(View.GONE);
                resizeButton.setVisibility(View.GONE);
                fastForwardButton.setVisibility(View.GONE);
                rewindButton.setVisibility(View.GONE);
                castButton.setVisibility(View.GONE);
                unmuteButton.setVisibility(View.GONE);
                muteButton.setVisibility(View.GONE);
            }

            // The remaining callbacks are empty; only state changes and errors drive the UI.
            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void onCues(Cues cues) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTrackSelectionParametersChanged(LoaderConfig parameters) {

            }

            @Override
            public void onTracksChanged(NavArgsSource trackGroups) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onVolumeChanged(float volume) {

            }
        });

        // Attached whether or not a connection exists, because the error handler also shows this
        // button.
        retryButton.setOnClickListener(new RetryClickListener(this));
    }

    /**
     * Static, and takes the activity as a parameter. It needs Android N and the picture-in-picture
     * system feature; otherwise it shows a toast. The window is fixed at a 16:9 aspect ratio.
     */
    public static void enterPipMode(PlayerActivity playerActivity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && playerActivity.getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                Rational rational;
                rational = new Rational(16, 9);
                // The params builder exists only from Android O, so on N and N_MR1 the feature
                // check passes but nothing happens and no toast is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The flag is set before the switch, so onPause, which runs as the activity
                    // enters picture-in-picture, already sees it and keeps playing.
                    playerActivity.inPictureInPicture = true;
                    PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                    builder.setAspectRatio(rational);
                    playerActivity.enterPictureInPictureMode(builder.build());
                }
            } else {
                Toast.makeText(playerActivity, "Picture-in-Picture mode not supported on this device.", Toast.LENGTH_SHORT).show();
            }
        }  catch (Exception e)  {
            // Any exception from the switch is printed and swallowed, so the caller never sees it.
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        // While progressBarLayout is visible, a back press is ignored entirely.
        if (findViewById(R.id.progressBarLayout).getVisibility() != View.VISIBLE) {
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            // Drops the pending poll task before either path, so it cannot run during the exit ad
            // or after leaving.
            handler.removeCallbacksAndMessages(null);
            // Example: with canEnterPip true, both ad settings nonzero, the eligibility check
            // passing and no earlier exit ad, the player pauses and the interstitial shows. A
            // second back press then finds playerReleased true and goes straight back.
            if(canEnterPip && (AppConfig.interstitialEnabled != 0 && AppConfig.backPressAdEnabled != 0) && AnalyticsUtils.isEligible(PlayerActivity.this,AppConfig.backAdFrequency,AppConfig.backAdOffset,AppConfig.backAdLimit) &&  !playerReleased) {
                player.pause();
                AdManager2.showInterstitialAds(PlayerActivity.this,3);
                // Tells onAdClosed to release the player and leave, and tells onResume not to
                // restart playback.
                playerReleased = true;
            } else {
               super.onBackPressed();
            }
        }
    }
    @Override
    public final void onUserLeaveHint() {
        // Only calls super; leaving the activity does not start picture-in-picture here.
        super.onUserLeaveHint();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {

        newConfig.toString();
        String.valueOf(isInPictureInPictureMode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The two-argument overload exists only from Android O, so super is called only there.
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
        inPictureInPicture = isInPictureInPictureMode;
        // The controller is hidden in the small window. It comes back on return, shown
        // indefinitely when the view asks for that.
        if (isInPictureInPictureMode) {
            playerView.hideController();
        } else {
            playerView.showController(playerView.shouldShowControllerIndefinitely());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleanup and release resources
        if (player != null) {
            // Nulled after release, so any ad callback that arrives later skips the player.
            player.release();
            player = null;
        }

        // Unregistering a receiver that is not registered is allowed by LocalBroadcastManager, so
        // this is harmless when onResume never registered it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        // Removes pending poll tasks and cancels the idle timer, so neither calls back into the
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public final void onAdLoaded() {}

    @Override
    public final void onAdFailed() {}

    @Override
    public final void onAdReady() {
    }

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onAdStopped() {
        // An ad that stops outside picture-in-picture pauses playback; in picture-in-picture the
        // video keeps running.
        if (!inPictureInPicture) {
            // Pause the player
            if (player != null) {
                player.pause();
            }
        }
    }

    @Override
    public final void onAdReward() {
        // The banner is hidden only while in picture-in-picture; otherwise a reward changes
        // nothing here.
        if (inPictureInPicture) {
            // Hide the banner while in picture-in-picture
            setBannerVisible(false);
        }
    }

    @Override
    public final void onAdClosed() {
        // In picture-in-picture, nothing happens. Otherwise, playerReleased decides between
        // leaving after the exit ad and resuming after any other ad.
        if (!inPictureInPicture) {
            if (playerReleased) {
                // Show progress, release the player and leave
                progressBar.setVisibility(View.VISIBLE);
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
                // Calls the superclass back handling directly, skipping this class's override with
                // its progressBarLayout and ad checks, so the activity leaves.
                super.onBackPressed();
            } else {
                // Resume the player
                if (player != null) {
                    player.play();
                }
            }
        }
    }

    /**
     * The Boolean is unboxed, so a null argument throws NullPointerException.
     */
    public final void setBannerVisible(Boolean isVisible) {
        if (isVisible) {
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Splits the user_agent extra into an agent and a header JSON at the headers marker. For
     * example, "Agent/1 marker {json}" returns "Agent/1" for "ua" and "{json}" for "headers". A
     * parameter matching neither returns the raw extra.
     */
    public final String getStreamConfig(String param1) {
        String the_user_agent;
        String getUa = userAgent;
        String getHeader = null;
        if (getUa.contains("@xxxheaders@")) {
            String[] split1 = getUa.split("@xxxheaders@");
            // When nothing follows the marker, split drops the trailing empty piece, so the whole
            // string, marker included, stays the agent and no headers are returned.
            if(split1.length > 1) {
                getHeader = split1[1].trim();
                getUa = split1[0].trim();
            }
        }
        // The special agent value is replaced by a WebView's default user agent string. A WebView
        // is created and destroyed on every call, so this must run on the main thread; onCreate
        // calls it twice.
        if(getUa.equals("xxxAgent")) {
            WebView web = new WebView(this);
            getUa = web.getSettings().getUserAgentString();
            web.destroy();
        }

        // The "ua" test runs first, so a parameter containing both substrings gets the agent.
        if(param1.contains("ua")) {
            the_user_agent = getUa;
        } else if(param1.contains("headers")) {
            the_user_agent = getHeader;
        } else
        {
            the_user_agent = userAgent;
        }
        return the_user_agent;
    }
    @Override
    public final void onStart() {
        super.onStart();
        // Initialize the countdown timer
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // A new idle timer with AppConfig.idleTimeout starts on each onStart; the cancel above
        // ensures that only one runs after a stop and restart.
        countdownTimer = new PlayerActivityIdleTimer(this, AppConfig.idleTimeout).start();
    }
    @Override
    public final void onStop() {
        super.onStop();
        // Runs in picture-in-picture too, so playback pauses once the activity is no longer
        // visible, even from the small window.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        // The banner is hidden on every pause; onResume shows it again only after the first
        // playback and outside picture-in-picture.
        setBannerVisible(false);
        if (!inPictureInPicture) {
            // The close receiver stays registered while paused, so a newer player still closes
            // this one.
            if (player != null && player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
        }
        // Forwards the lifecycle to IronSource, paired with the IronSource.onResume call in
        // onResume.
        IronSource.onPause(this);
    }
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive full-screen flags are reapplied each time the window regains focus, such
        // as after an interstitial closes.
        if (hasFocus) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public final void onResume() {
        // Returns early when onCreate bailed out, so the uninitialized player and views are never
        // used.
        if(!canResume) return;
        super.onResume();
        // Playback restarts only while no exit ad is pending. Unregistering before registering
        // keeps closeReceiver registered once across repeated resumes.
        if (player != null && !playerReleased) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
            // The receiver of an earlier resume is replaced, so it is registered once.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
            LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter("CLOSE_PLAYER"));
        }
        // The banner comes back only after the first-playback setup has run and outside
        // picture-in-picture.
        if (!firstPlayback && !inPictureInPicture) {
            setBannerVisible(true);
        }
        IronSource.onResume(this);
    }
}
