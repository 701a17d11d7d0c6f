/*
 * Plays one stream given in the launching intent's extras ("title", "url", "user_agent",
 * "imageUrl") in a styled player view, with banner, native and interstitial ads shown around
 * playback. onCreate checks auth and access, broadcasts CLOSE_PLAYER so other registered player
 * instances shut down, builds an HTTP data source carrying the user agent and JSON headers split
 * out by getRequestOption, then picks a DASH, SmoothStreaming, HLS, RTSP or progressive source
 * from the inferred content type and prepares it only when a connection exists. A player listener
 * reveals the controls when playback first reaches state 3 or 4 and fires the first interstitial
 * at that point. The AdEventListener callbacks then pause, resume or leave depending on adShown
 * and inPictureInPicture. Lifecycle methods pause and resume playback, toggle the banner, and
 * cancel the idle timer and handler tasks.
 */
package com.peltano.xxxapp.Activity;

import app.services.MediaCallbacks;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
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

import app.billing.DeviceInfo;
import app.billing.ExoPlayer;
import app.billing.ExoPlayerImpl;
import app.billing.LoadControl;
import app.billing.MediaItem;
import app.billing.MediaMetadata;
import app.billing.MediaSourceFactory;
import app.billing.NavArgsSource;
import app.billing.PlaybackException;
import app.billing.PlaybackParameters;
import app.billing.Player;
import app.billing.Timeline;

import app.extractor.Allocator;

import app.source.MediaSource;
import app.source.ProgressiveMediaSource;
import app.source.TransferListenerFactory;

import app.text.Cues;

import app.selection.DefaultMediaSourceFactory;
import app.selection.LoaderConfig;
import extractor.provider.MediaExtractorFactory;

import app.upstream.BandwidthMeter;
import app.upstream.DataSourceConfig;
import app.upstream.DataSourceFactory;
import app.upstream.ExtractorsFactory;
import app.upstream.RequestHeaders;

import app.video.VideoSize;

import util.Assertions;
import util.Util;

import app.seek.PlayerSeekBackClickListener;

import app.core.AnalyticsUtils;
import app.core.BillingHolder;

import app.ui.listeners.PlayerActivity1CastClickListener;
import app.ui.listeners.PlayerActivity1IdleTimer;
import app.ui.listeners.PlayerActivity1MuteClickListener;
import app.ui.listeners.PlayerActivity1PollTask;
import app.ui.listeners.PlayerActivity1UnmuteClickListener;
import app.ui.listeners.PlayerExternalClickListener;
import app.ui.listeners.PlayerIapsClickListener;
import app.ui.listeners.PauseClickListener;
import app.ui.listeners.ResumeClickListener;
import app.ui.listeners.PlayerResizeClickListener;
import app.ui.listeners.PlayerRetryClickListener;
import app.ui.listeners.PlayerSeekForwardClickListener;
import app.ui.listeners.UiVisibilityChangeListener;

import app.ads6.AdEventListener;
import app.ads6.AdManager2;

import app.config.AppConfig;
import app.config.AppConfigChecker;

import net.AuthUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerActivity1 extends AppCompatActivity implements AdEventListener {
    /**
     * Delay before PlayerActivity1PollTask runs, in milliseconds. For example, delaySeconds of 5
     * gives 5000. The value is fixed when the class is initialised, so later changes to
     * AppConfig.delaySeconds do not affect it.
     */
    public static final int DELAY_MS = AppConfig.delaySeconds * 1000;
    /**
     * Read only in onBackPressed, where it must be true before an interstitial can replace the
     * normal back action.
     */
    public boolean adEnabled = false;
    /**
     * Set true in onCreate and cleared the first time playback reaches state 3 or 4. While it is
     * true, the first-play interstitial and analytics event are still pending, and onResume keeps
     * the banner hidden.
     */
    public boolean firstPlayPending;
    public ExoPlayer player;
    public boolean active = true;
    /**
     * Becomes true once the back-press interstitial has been shown. onAdClosed then exits instead
     * of resuming, onResume stops restarting playback, and onBackPressed will not show a second
     * interstitial.
     */
    public boolean adShown;
    public DataSourceFactory.DataSourceFactoryBuilder dataSourceFactory;
    public BandwidthMeter mediaConfig;
    public View decorView;
    public StyledPlayerView playerView;
    public FrameLayout bannerPlace,playerSection;
    public FrameLayout backupCta;
    public String streamName, streamUrl, mimeType, userAgent, imageUrl;
    public Button tryAgainButton;
    public ProgressBar progressBar;
    /**
     * Passed unchanged to playerView.setResizeMode in onCreate. PlayerResizeClickListener receives
     * this activity and may change it.
     */
    public int resizeMode = 0;
    public ImageButton playButton, muteButton, unmuteButton, pauseButton, rewindButton, fastForwardButton, resizeButton;
    public ImageButton pipButton,castButton;
    public RelativeLayout timelineContainer;
    public boolean inPictureInPicture;
    /**
     * Created with the thread that constructs the activity. It carries the delayed poll task, and
     * onBackPressed and onDestroy clear it with removeCallbacksAndMessages(null).
     */
    public final Handler handler = new Handler();
    public CountDownTimer countDownTimer;
    public LottieAnimationView lottieAnimation;
    public AppConfigChecker accessChecker;


    /**
     * Changes visibility only for users who are not premium while ads are enabled; otherwise the
     * animation keeps whatever state the layout gave it. Each call replaces the click listener
     * with a new PlayerIapsClickListener for the given context.
     */
    public final void setLottieVisible(int visibility, Context context) {
        if (!BillingHolder.isPremiumUser(PlayerActivity1.this) && BillingHolder.isAdEnabled()) {
            lottieAnimation.setVisibility(visibility);
            lottieAnimation.setOnClickListener(new PlayerIapsClickListener(this, context));
        }
    }

    public final void setBannerVisible(Boolean visibility) {
        if (visibility) {
            bannerPlace.setVisibility(View.VISIBLE);
        } else {
            bannerPlace.setVisibility(View.GONE);
        }

    }

    public final String getRequestOption(String str) {
        String trim = userAgent;
        String trim2 = null;
        if (userAgent.contains("@xxxheaders@")) {
            String[] split = userAgent.split("@xxxheaders@");
            if (split.length > 1) {
                trim = split[0].trim();
                trim2 = split[1].trim();
            }
        }
        // The placeholder "xxxAgent" is replaced with the default user agent of a throwaway
        // WebView, which is destroyed straight away. This step must run on the main thread.
        if (trim.equals("xxxAgent")) {
            WebView webView = new WebView(this);
            trim = webView.getSettings().getUserAgentString();
            webView.destroy();
        }
        // "ua" is tested before "headers", so an option containing both words returns the user
        // agent.
        if (str.contains("ua")) {
            return trim;
        }
        if (str.contains("headers")) {
            return trim2;
        }
        return userAgent;
    }

    @Override
    public final void onAdReward() {
        // The banner is hidden only in picture-in-picture mode; otherwise its visibility is left
        // alone.
        if (inPictureInPicture) {
            setBannerVisible(false);
        }
    }


    @Override
    public final void onAdStarted() {

    }

    @Override
    public final void onAdStopped() {
        // Outside picture-in-picture, the stream is paused while the ad plays; in
        // picture-in-picture it keeps running.
        if (!inPictureInPicture) {
            if (player != null) {
                player.pause();
            }
        }
    }

    @Override
    public final void onAdReady() {
    }
    @Override
    public final void onAdFailed() {

    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdClosed() {
        if (!inPictureInPicture) {
            // adShown distinguishes the two interstitials. After the back-press ad, the player is
            // released and the activity leaves. After the first-play ad from the listener,
            // playback simply resumes.
            if (adShown) {
                progressBar.setVisibility(View.VISIBLE);
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;

                }
                // super.onBackPressed skips this class's override, so the progress-layout check
                // and the interstitial logic are not run a second time.
                super.onBackPressed();
            } else {
                if (player != null) {
                    player.play();
                }
            }
        }
    }

    /**
     * Releases the player and finishes when a CLOSE_PLAYER local broadcast arrives. onCreate sends
     * that action so that earlier instances, registered in their onResume, close when a new player
     * opens.
     */
    public final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("CLOSE_PLAYER")) {
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
                finish();
            }
        }
    };


    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        LinearLayout progressLayout = findViewById(R.id.progressBarLayout);
        // While the progress layout is showing, back presses are ignored entirely.
        if (progressLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The idle timer and every pending handler task are cancelled before branching, even when
        // an interstitial is shown and the activity stays open.
        handler.removeCallbacksAndMessages(null);
        // Both config flags must be non-zero; if either is 0, back falls through to the default
        // action.
        boolean pipEnabled = AppConfig.pipOnBackEnabled != 0 && AppConfig.pipOnBackAllowed != 0;
        if (adEnabled && pipEnabled
                && AnalyticsUtils.isEligible(this, AppConfig.sessionThreshold, AppConfig.dayThreshold, AppConfig.installDaysThreshold)
                && !adShown) {
            // player must be non-null here. The ad shown is placement 4, and adShown makes
            // onAdClosed finish the back navigation afterwards.
            player.pause();
            AdManager2.showInterstitialAds(this, 4);
            adShown = true;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_player1);
        lottieAnimation = findViewById(R.id.lottie_iaps);
        accessChecker = new AppConfigChecker(this, this);

        // Both gate checks finish the activity and clear active before any view or player is set
        // up. onResume reads active to skip its work for an instance that was rejected.
        if (!AuthUtil.isAuth(this)) {
            finish();
            active = false;
            return;
        }
        if (accessChecker.isRestricted()){
            finish();
            active = false;
            return;
        }


        // These static ad-type slots in AdClickHandler are shared across the app, so opening this
        // player overwrites whatever another screen set.
        AdClickHandler.primaryAdType = 2;
        AdClickHandler.secondaryAdType = 5;
        AdClickHandler.tertiaryAdType = 7;
        Intent closeIntent = new Intent("CLOSE_PLAYER");
        // The broadcast goes out before this instance registers its own receiver in onResume, and
        // is meant for other player instances.
        LocalBroadcastManager.getInstance(this).sendBroadcast(closeIntent);
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            player.stop();
        }
        adShown = false;
        firstPlayPending = true;
        inPictureInPicture = false;
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new UiVisibilityChangeListener());

        // The extras bundle must be present, since getExtras() is dereferenced directly. A missing
        // "url" leaves streamUrl null for Uri.parse below.
        streamName = getIntent().getExtras().getString("title");
        streamUrl = getIntent().getExtras().getString("url");
        userAgent = getIntent().getExtras().getString("user_agent");
        imageUrl = getIntent().getExtras().getString("imageUrl");
        bannerPlace = findViewById(R.id.banner_place);
        backupCta = findViewById(R.id.backup_cta);
        playerSection = findViewById(R.id.playerSection);
        progressBar = findViewById(R.id.progressBar);
        tryAgainButton = findViewById(R.id.btn_try_again);
        playerView = findViewById(R.id.exoPlayerView);
        AdManager2.showBannerAndNativeAds(this, 4);
        setBannerVisible(true);
        // Schedules PlayerActivity1PollTask once after DELAY_MS. onBackPressed and onDestroy
        // cancel it if it has not run yet.
        handler.postDelayed(new PlayerActivity1PollTask(this), DELAY_MS);

        // media source
        mediaConfig = new BandwidthMeter.BandwidthMeterBuilder(this).build();
        DataSourceConfig.DataSourceConfigBuilder httpDataSourceFactory = new DataSourceConfig.DataSourceConfigBuilder();
        // The bandwidth meter is attached as the transfer listener, so it sees the bytes moved by
        // every HTTP request.
        httpDataSourceFactory.transferListener = mediaConfig;
        httpDataSourceFactory.allowCrossProtocolRedirects = true;
        httpDataSourceFactory.keepPostFor302Redirects = true;
        // The request user agent and the extra headers both come from the single user_agent extra,
        // split by getRequestOption.
        httpDataSourceFactory.userAgent = getRequestOption("ua");
        // An anonymous HashMap subclass whose initializer parses the headers JSON object into
        // key/value pairs. A null headers part adds nothing. Malformed JSON is printed and also
        // yields an empty map, so playback still proceeds without the extra headers.
        HashMap<String, String> requestHeaders = new HashMap<String, String>() {
            {
                // headers are given as a JSON object after the user agent
                HashMap<String, String> headers = new HashMap<>();
                String headersJson = getRequestOption("headers");
                if (headersJson != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(headersJson);
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            headers.put(key, jsonObject.getString(key));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                putAll(headers);
            }
        };
        RequestHeaders defaultRequestProperties = httpDataSourceFactory.defaultRequestProperties;
        // The header map is replaced and snapshot cleared inside one block holding the lock on the
        // header object, so both change together.
        synchronized (defaultRequestProperties) {
            defaultRequestProperties.snapshot = null;
            defaultRequestProperties.properties.clear();
            defaultRequestProperties.properties.putAll(requestHeaders);
        }
        // This factory wraps the configured HTTP source and is shared by the DASH,
        // SmoothStreaming, HLS and progressive sources below.
        this.dataSourceFactory = new DataSourceFactory.DataSourceFactoryBuilder(getApplicationContext(), httpDataSourceFactory);
        // exoplayer configuration
        LoadControl loadControl = new LoadControl();
        MediaExtractorFactory.MediaExtractorFactoryBuilder extractorFactoryBuilder = new MediaExtractorFactory.MediaExtractorFactoryBuilder();
        DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(this, extractorFactoryBuilder);
        ExoPlayer.ExoPlayerBuilder newSimpleInstance = new ExoPlayer.ExoPlayerBuilder(this);
        // Each checkState requires the builder to be unused. buildCalled is then set before
        // ExoPlayerImpl takes the builder, marking it as consumed.
        Assertions.checkState(!newSimpleInstance.buildCalled);
        newSimpleInstance.mediaSourceFactory = new MediaSourceFactory(defaultMediaSourceFactory);
        newSimpleInstance.setLoadControl(loadControl);
        Assertions.checkState(!newSimpleInstance.buildCalled);
        newSimpleInstance.buildCalled = true;

        ExoPlayerImpl exoPlayerImpl = new ExoPlayerImpl(newSimpleInstance);
        player = exoPlayerImpl;
        playerView.setPlayer(exoPlayerImpl);
        playerView.setUseController(true);
        playerView.requestFocus();
        playerView.setResizeMode(resizeMode);
        Uri uri = Uri.parse(streamUrl);
        MediaSource mediaSource;

        // prepare exoplayer for mediasource

        MediaItem.MediaItemBuilder mediaItemBuilder = new MediaItem.MediaItemBuilder();
        // The item's URI is rebuilt from the parsed stream URI's string form.
        mediaItemBuilder.uri = Uri.parse(String.valueOf(uri));
        MediaItem mediaItem = mediaItemBuilder.build();
        int contentType;
        // TextUtils.isEmpty(null) is true, so the content type is always inferred from the stream
        // URI.
        if (TextUtils.isEmpty(null)) {
            contentType = Util.inferContentType(uri);
        } else {
            contentType = Util.inferContentType(Uri.parse("file:///.null"));
        }
        String str2 = String.valueOf(contentType);
        // Each content type value selects one source kind and records its MIME type in mimeType: 0
        // gives DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP and 4 progressive. For example, a value of
        // 2 builds an HLS source with chunkless preparation enabled.
        switch (contentType) {
            case 0:
                mimeType = "application/dash+xml";
                mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                break;
            case 1:
                mimeType = "application/vnd.ms-sstr+xml";
                mediaSource = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                break;
            case 2:
                mimeType = "application/x-mpegURL";
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
                hlsFactory.allowChunklessPreparation = true;
                mediaSource = hlsFactory.createMediaSource(mediaItem);
                break;
            case 3:
                mimeType = "application/x-rtsp";
                // The RTSP factory is not given dataSourceFactory, so the custom user agent and
                // headers are not passed to it; the item is rebuilt from the raw URI.
                RtspMediaSource.Factory rtspFactory = new RtspMediaSource.Factory();
                MediaItem.MediaItemBuilder rtspItemBuilder = new MediaItem.MediaItemBuilder();
                rtspItemBuilder.uri = uri;
                mediaSource = rtspFactory.createMediaSource(rtspItemBuilder.build());
                break;
            case 4: {
                mimeType = "video/mp4";
                Allocator allocator = new Allocator();
                TransferListenerFactory transferListenerFactory = new TransferListenerFactory(allocator);
                Object drmLock = new Object();
                ExtractorsFactory extractorsFactory = new ExtractorsFactory();
                MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                DrmSessionManager drmSessionManager;
                // a DRM session manager is only built when the item declares DRM
                if (drmConfiguration != null && Util.SDK_INT >= 18) {
                    synchronized (drmLock) {
                        DefaultDrmSessionManager defaultDrmSessionManager = null;
                        if (!Util.areEqual(drmConfiguration, null)) {
                            defaultDrmSessionManager = DefaultDrmSessionManagerProvider.createManager(drmConfiguration);
                        }
                        drmSessionManager = defaultDrmSessionManager;
                    }
                } else {
                    drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                }
                mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, transferListenerFactory, drmSessionManager, extractorsFactory, 1048576);
                break;
            }
            default:
                // Any other inferred type throws from onCreate, so the activity fails to start for
                // such a URL.
                throw new IllegalStateException(MediaCallbacks.joinInt("Unsupported type: ", contentType));
        }
        // The source is attached in every case, but it is prepared only in the connected branch
        // below.
        player.setMediaSource(mediaSource);
        // Initialize
        pipButton = findViewById(R.id.pip_mode);
        resizeButton = findViewById(R.id.exo_resize_mode);
        fastForwardButton = findViewById(R.id.exo_fast_forward);
        rewindButton = findViewById(R.id.exo_rewind);
        castButton = findViewById(R.id.cast_button);
        muteButton = findViewById(R.id.exoMute);
        unmuteButton = findViewById(R.id.exoUnmute);
        timelineContainer = findViewById(R.id.timeline_container);
        playButton = playerView.findViewById(R.id.exo_play);
        pauseButton = playerView.findViewById(R.id.exo_pause);

        // With no connection the source is set but never prepared. The retry button and backup CTA
        // are shown instead.
        if (AuthUtil.isConnected(this)) {

            // Playback starts as soon as the source is ready. The controls hidden next stay hidden
            // until the listener sees state 3 or 4.
            player.prepare();
            player.setPlayWhenReady(true);

            // Hide
            timelineContainer.setVisibility(View.GONE);
            pipButton.setVisibility(View.GONE);
            resizeButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);
            fastForwardButton.setVisibility(View.GONE);
            rewindButton.setVisibility(View.GONE);
            setLottieVisible(View.GONE, this);
            unmuteButton.setVisibility(View.GONE);
            muteButton.setVisibility(View.GONE);

            // listeners
            pipButton.setOnClickListener(new PlayerExternalClickListener(this));
            resizeButton.setOnClickListener(new PlayerResizeClickListener(this));
            fastForwardButton.setOnClickListener(new PlayerSeekForwardClickListener(this));
            rewindButton.setOnClickListener(new PlayerSeekBackClickListener(this, 1));
            castButton.setOnClickListener(new PlayerActivity1CastClickListener(this));
            muteButton.setOnClickListener(new PlayerActivity1MuteClickListener(this));
            unmuteButton.setOnClickListener(new PlayerActivity1UnmuteClickListener(this));
            playButton.setOnClickListener(new ResumeClickListener(this));
            pauseButton.setOnClickListener(new PauseClickListener(this));
            

        } else {
            // Offline, the source is never prepared. The retry button and backup call to action
            // are shown, and the loading bar is hidden.
            tryAgainButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            backupCta.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Check your connection and try again!", Toast.LENGTH_SHORT).show();
        }


        // The listener is added in both branches. In the offline case it only fires once
        // PlayerRetryClickListener makes the player move.
        player.addListener(new Player.Listener() {
            @Override
            public final void onPlaybackStateChanged(int i) {
                // State 2 shows the loading bar. States 3 and 4 hide it and reveal the controls.
                // Every other state changes nothing.
                if (i == 2) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (i == 3 || i == 4) {
                    progressBar.setVisibility(View.GONE);
                    timelineContainer.setVisibility(View.VISIBLE);
                    pipButton.setVisibility(View.VISIBLE);
                    resizeButton.setVisibility(View.VISIBLE);
                    fastForwardButton.setVisibility(View.VISIBLE);
                    rewindButton.setVisibility(View.VISIBLE);
                    setLottieVisible(View.VISIBLE, PlayerActivity1.this);
                    // Each time state 3 or 4 is reached, the mute control is shown and the unmute
                    // control hidden, whatever the current volume.
                    unmuteButton.setVisibility(View.GONE);
                    muteButton.setVisibility(View.VISIBLE);
                    // The play and pause buttons mirror getPlayWhenReady: when it is true only
                    // pause shows, and when false only play shows.
                    if (player.getPlayWhenReady()) {
                        playButton.setVisibility(View.GONE);
                        pauseButton.setVisibility(View.VISIBLE);
                    }
                    if (!(player.getPlayWhenReady())) {
                        playButton.setVisibility(View.VISIBLE);
                        pauseButton.setVisibility(View.GONE);
                    }
                    // Runs only once per activity. It registers this activity as AdManager2's
                    // interstitial helper, so onAdClosed resumes playback with adShown still
                    // false. It then shows interstitial placement 4 and logs the stream name.
                    if (PlayerActivity1.this.firstPlayPending) {
                        AdManager2.interstitialHelper = PlayerActivity1.this;
                        AdManager2.showInterstitialAds(PlayerActivity1.this, 4);
                        firstPlayPending = false;
                        HashMap hashMap = new HashMap();
                        hashMap.put("stream_name", PlayerActivity1.this.streamName);
                        AnalyticsUtils.logStreamStarted(PlayerActivity1.this, hashMap);
                        FrameLayout adContainer = (FrameLayout) findViewById(R.id.fullScreenCall);
                        if (adContainer != null) {
                            // Posted on a new Handler rather than the handler field, so
                            // onBackPressed and onDestroy do not cancel it. It runs after 30000 ms
                            // (30 s) with the fullScreenCall container.
                            new Handler().postDelayed(new FullScreenCallHider(adContainer), 30000L);
                        }
                    }
                    String.valueOf(i);
                }
            }

            @Override
            public final void onPlayerError(@NonNull PlaybackException playbackException) {
                // On any playback error the player is stopped but not released, and every control,
                // the loading bar and the controller are hidden. Only the retry button and backup
                // call to action stay visible.
                player.stop();
                tryAgainButton.setVisibility(View.VISIBLE);
                backupCta.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                playerView.hideController();
                timelineContainer.setVisibility(View.GONE);
                pipButton.setVisibility(View.GONE);
                resizeButton.setVisibility(View.GONE);
                fastForwardButton.setVisibility(View.GONE);
                rewindButton.setVisibility(View.GONE);
                setLottieVisible(View.GONE,PlayerActivity1.this);
                unmuteButton.setVisibility(View.GONE);
                muteButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
            }

            @Override
            public final void onAvailableCommandsChanged(Player.Commands commands) {

            }

            @Override
            public final void onCues(List list) {

            }

            @Override
            public final void onCues(Cues cues) {

            }

            @Override
            public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public final void onEvents(Player player, Player.Events events) {

            }

            @Override
            public final void onIsLoadingChanged(boolean b) {

            }

            @Override
            public final void onIsPlayingChanged(boolean b) {

            }

            @Override
            public final void onLoadingChanged(boolean b) {

            }

            @Override
            public final void onMediaItemTransition(MediaItem mediaItem, int i) {

            }

            @Override
            public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public final void onMetadata(Metadata metadata) {

            }

            @Override
            public final void onPlayWhenReadyChanged(boolean b, int i) {

            }

            @Override
            public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public final void onPlaybackSuppressionReasonChanged(int i) {

            }

            @Override
            public final void onPlayerErrorChanged(PlaybackException playbackException) {

            }

            @Override
            public final void onPlayerStateChanged(boolean b, int i) {
            }

            @Override
            public final void onPositionDiscontinuity(int i) {

            }

            @Override
            public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public final void onRenderedFirstFrame() {

            }

            @Override
            public final void onRepeatModeChanged(int i) {

            }

            @Override
            public final void onShuffleModeEnabledChanged(boolean b) {

            }

            @Override
            public final void onSkipSilenceEnabledChanged(boolean b) {

            }

            @Override
            public final void onSurfaceSizeChanged(int i, int i1) {

            }

            @Override
            public final void onTimelineChanged(Timeline timeline, int i) {
            }

            @Override
            public final void onTrackSelectionParametersChanged(LoaderConfig loaderConfig) {

            }

            @Override
            public final void onTracksChanged(NavArgsSource navArgsSource) {

            }

            @Override
            public final void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public final void onVolumeChanged(float v) {

            }
        });

        // The retry listener is attached in both branches, so it works for a connection failure at
        // start as well as for a later playback error.
        tryAgainButton.setOnClickListener(new PlayerRetryClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release the media player when the activity is destroyed
        if (player!= null) {
            // The player is released only if onAdClosed or closeReceiver have not already released
            // it and set it to null.
            player.release();
            player = null;
        }
        // Unregistering is done even when onResume never registered the receiver, such as when
        // onCreate aborted early.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        handler.removeCallbacksAndMessages((Object) null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * In picture-in-picture playback continues; otherwise it pauses. The close receiver stays
     * registered either way, so a newer player still closes this one.
     */
    @Override
    public final void onPause() {
        super.onPause();
        setBannerVisible(false);
        // Playback is paused only outside picture-in-picture, so the floating window keeps
        // playing. The banner is hidden in both cases.
        if (!inPictureInPicture && player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
        // The ad SDK is told about the pause after the player state has been updated.
        IronSource.onPause(this);
    }



    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        newConfig.toString();
        String str = String.valueOf(isInPictureInPictureMode);
        // The superclass call is made only on API 26 and above. The local flag and the controller
        // visibility are updated on every level.
        if (Build.VERSION.SDK_INT >= 26) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
        // This flag decides whether the ad callbacks and onPause pause playback, and whether
        // onResume shows the banner.
        inPictureInPicture = isInPictureInPictureMode;
        if (isInPictureInPictureMode) {
            // In picture-in-picture the controller is hidden. On return it is shown again, and
            // kept up indefinitely only if the view asks for that.
            playerView.hideController();
        } else {
            playerView.showController(playerView.shouldShowControllerIndefinitely());
        }
    }

    @Override
    public final void onResume() {
        // An instance rejected in onCreate returns here before doing any resume work.
        if (!active){return;}
        super.onResume();
        // After the back-press interstitial, playback is not restarted, because onAdClosed is
        // about to leave the screen.
        if (player != null && !adShown) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
            // The receiver of an earlier resume is replaced, so it is registered once.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
            LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter("CLOSE_PLAYER"));
        }
        // The banner comes back only after the first play has happened and outside
        // picture-in-picture.
        if (!firstPlayPending && !inPictureInPicture) {
            setBannerVisible(true);
        }
        IronSource.onResume(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The old timer is cancelled first so that a restart never leaves two idle timers running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A new idle timer of AppConfig.idleTimeout is started each time the activity becomes
        // visible.
        countDownTimer = new PlayerActivity1IdleTimer(this, AppConfig.idleTimeout).start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unlike onPause, onStop pauses playback even in picture-in-picture mode.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();        }
    }


    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
    }
}
