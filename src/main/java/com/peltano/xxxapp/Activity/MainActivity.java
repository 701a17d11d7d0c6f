/*
 * Builds the app's home screen and, on every launch, starts its outside services and bookkeeping
 * in one long onCreate. That covers an optional form-encoded POST through a shared Retrofit
 * instance, then analytics, push and crash reporting, then a billing check or an in-app-purchase
 * button, then the fragment and bottom navigation, rating prompts and ads. Launch counters kept in
 * the "AppLife" preferences decide which analytics events fire, whether the first-session timers
 * run, and when an in-app review is requested. A back press first returns navigation to the
 * default tab and only then asks whether to exit.
 */
package com.peltano.xxxapp.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.android.installreferrer.api.InstallReferrerClient;
import com.appsflyer.AppsFlyerLib;
import com.gameanalytics.sdk.GameAnalytics;
import com.gauravk.bubblenavigation.BubbleNavigationConstraintView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.onesignal.OneSignal;
import com.smithtommy.tvdemocode.R;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.Executor;

import app.billing.core.o000OOo_2;

import app.billing.core.BillingClientImpl;

import review.internal.ReviewErrorException;
import review.internal.ReviewManager;
import review.internal.RequestReviewTask;

import review.service.BindServiceTask;
import review.service.ReviewLogger;
import review.service.DetachTaskListener;
import review.service.ServiceConnectionManager;

import app.core.ReviewCompleteListener;
import app.core.AnalyticsUtils;
import app.core.AppConfigHolder;
import app.core.PurchasesListener;
import app.core.BillingConnectionListener;
import app.core.BillingHolder;
import app.core.InstallReferrerListener;
import app.core.AppGlobals;
import app.core.ApiService;
import app.core.Timer10sTask;
import app.core.Timer30sTask;
import app.core.Timer60sTask;
import app.core.Timer2minTask;

import app.ui.listeners.CancelDialogListener;
import app.ui.listeners.ExitDialogListener;
import app.ui.listeners.NotificationHandler;
import app.ui.listeners.ChannelsCallback;
import app.ui.listeners.MainActivityCallback;

import app.ui.fragments.CategoriesFragment;

import app.config.Tracker;
import app.config.AppConfig;

import logging.HttpLoggingInterceptor;

import converter.GsonConverterFactory;

import retrofit.BuiltInConverters;
import retrofit.CallAdapter;
import retrofit.CompletableFutureCallAdapterFactory;
import retrofit.DefaultCallAdapterFactory;
import retrofit.OptionalConverterFactory;
import retrofit.Platform;
import retrofit.Retrofit;
import o0OoOOo0.oO00O0o;

import okhttp.HttpUrl;
import okhttp.MediaType;
import okhttp.OkHttpClient;
import okhttp.RequestBody;

import net.AuthUtil;

import rating.RatingDialog;

import rating.RateDialogListener;

import app.ads6.AdManager2;

/**
 * Hosts CategoriesFragment in fragment_container and switches tabs through bubbleNavigation, whose
 * change listener is a MainActivityCallback given this activity.
 */
public class MainActivity extends AppCompatActivity
{
    /**
     * Assigned in onCreate after the layout is set; onBackPressed reads it.
     */
    public BubbleNavigationConstraintView bubbleNavigation;
    /**
     * The constructor sets it to null, and this class never writes it again.
     */
    public Fragment currentFragment;

    /**
     * Position of the first navigation tab, which back presses return to before the exit dialog is
     * offered.
     */
    public static final int defaultState = 0x00;
    /**
     * Launch time in milliseconds; static, so it is shared across instances and overwritten by
     * each onCreate.
     */
    public static long startTime;

    public MainActivity()
    {
        currentFragment = null;
    }

    /**
     * Never calls super.onBackPressed, which is why the lint check is suppressed. On the default
     * tab it shows a cancelable yes/no dialog whose yes button goes to ExitDialogListener. On any
     * other tab it only switches to tab 0, so from another tab two presses are needed to reach the
     * dialog.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed()
    {
        if(bubbleNavigation.getCurrentActiveItemPosition() == defaultState)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.exit_dialog_message).setCancelable(true)
            .setPositiveButton(R.string.exit_yes, new ExitDialogListener(this))
            .setNegativeButton(R.string.exit_no, new CancelDialogListener());
            builder.create().show();
        }
        else
            bubbleNavigation.setCurrentActiveItem(defaultState);
    }

    /**
     * Runs every step on the main thread except the billing connection. Preference counters are
     * read before they are incremented, so the values compared below come from earlier launches.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        // Made visible only for users who are neither premium nor ad-free.
        LottieAnimationView iapsAnimView = findViewById(R.id.lottie_iaps);
        startTime = System.currentTimeMillis();

        // Sets three static fields of o000OOo_2 to fixed values on each launch.
        o000OOo_2.OooO0O0 = 0;
        o000OOo_2.OooO0OO = 3;
        o000OOo_2.OooO0Oo = 5;

        // cat_id comes from AppConfig.locale and the user-agent mode from AppConfig.osVersion. A
        // null or "disabled" mode skips the whole network request below.
        String cat_id = AppConfig.locale;
        String preUserAgent = AppConfig.osVersion;
        String userAgent = "";

        if(preUserAgent == null || preUserAgent.equals("disabled"))
        {
            //do nothing
        }
        else
        {
            // Form body, e.g. device id abc and locale en give id=abc&cat_id=en.
            String body2Str = "id=" + Tracker.deviceId + "&cat_id=" + cat_id;
            RequestBody body = RequestBody.create(body2Str, MediaType.Companion.get("application/x-www-form-urlencoded"));
            // Current time in whole seconds, e.g. 12345678 ms becomes "12345". It prefixes the
            // user agent and is also handed to ChannelsCallback.
            String key = String.valueOf(System.currentTimeMillis() / 1000);

            // The mode "default" means the WebView's default user agent; any other value is used
            // verbatim.
            if(preUserAgent.equals("default"))
                preUserAgent = WebSettings.getDefaultUserAgent(this);

            // Example: key 12345 and agent Mozilla/5.0 give "12345_separator_Mozilla/5.0", from
            // which AuthUtil derives the request headers.
            userAgent = key + "_separator_" + preUserAgent;

            Map<String, String> headers = AuthUtil.createAuthHeaders(userAgent, this);

            // Build the shared Retrofit instance on first use
            if(AppGlobals.retrofit == null)
            {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.level = 1;
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.interceptors.add(loggingInterceptor);
                OkHttpClient client = new OkHttpClient(clientBuilder);
                // Assembles Retrofit the way its builder does. It uses a Gson converter and a
                // default call adapter on the platform callback executor, and adds the Java 8
                // extras only when the platform has Java 8 types.
                Platform platform = Platform.PLATFORM;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                String baseUrl = AppGlobals.baseUrl;
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                // parse gets a null base, so baseUrl must be an absolute URL.
                urlBuilder.parse(null, baseUrl);
                HttpUrl url = urlBuilder.build();
                List<String> pathSegments = url.pathSegments;
                // A base URL ending in /api has last segment "api" and is rejected; one ending in
                // /api/ has an empty last segment and passes.
                if(!"".equals(pathSegments.get(pathSegments.size() - 1)))
                {
                    throw new IllegalArgumentException("baseUrl must end in /: " + url);
                }
                Gson gson = new Gson();
                converterFactories.add(new GsonConverterFactory(gson));
                Executor callbackExecutor = platform.defaultCallbackExecutor();
                ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
                DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
                // With Java 8 types the CompletableFuture adapter is tried before the default one;
                // otherwise only the default adapter is added.
                allCallAdapterFactories.addAll(platform.hasJava8Types
                    ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory})
                    : Collections.singletonList(defaultCallAdapterFactory));
                // Capacity is the converters plus one for BuiltInConverters plus one more with
                // Java 8 types. Built-in converters go first so they take precedence over Gson,
                // and the Optional converter, when present, goes last.
                ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
                allConverterFactories.add(new BuiltInConverters());
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
                AppGlobals.retrofit = new Retrofit(client, url, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor);
            }

            // Repeats the steps of Retrofit.create for ApiService. The service must be a
            // non-generic interface, checked over it and every interface it extends. A dynamic
            // proxy handled by oO00O0o(retrofit) then acts as the ApiService whose postRequest is
            // enqueued asynchronously with ChannelsCallback.
            Retrofit retrofit = AppGlobals.retrofit;
            if(!ApiService.class.isInterface())
            {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
            check.add(ApiService.class);
            // Each pass pops one type and queues its superinterfaces, so a generic ancestor also
            // fails the check.
            while(!check.isEmpty())
            {
                Class<?> candidate = check.removeFirst();
                if(candidate.getTypeParameters().length != 0)
                {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(candidate.getName());
                    if(candidate != ApiService.class)
                    {
                        message.append(" which is an interface of ");
                        message.append(ApiService.class.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                Collections.addAll(check, candidate.getInterfaces());
            }
            // With eager validation each non-static method is parsed now, so a malformed
            // declaration fails here instead of at first call; default methods are skipped when
            // Java 8 types exist.
            if(retrofit.validateEagerly)
            {
                Platform platform = Platform.PLATFORM;
                for(Method method : ApiService.class.getDeclaredMethods())
                {
                    if(!(platform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers()))
                    {
                        retrofit.loadServiceMethod(method);
                    }
                }
            }
            ((ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class[]{ApiService.class}, new oO00O0o(retrofit)))
                .postRequest(AppConfig.code + AppConfig.sessionTitle, headers, body).enqueue(new ChannelsCallback(key));
        }

        // Firebase is initialised before the Crashlytics and Analytics instances are requested.
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseAnalytics.getInstance(this);
        // AppsFlyer is initialised with the key in AppConfig.shield and no conversion listener;
        // start then begins tracking.
        AppsFlyerLib.getInstance().init(AppConfig.shield, null, this);
        AppsFlyerLib.getInstance().start(this);

        // Expects "game:secret"; a null value skips GameAnalytics, and a value with no colon
        // leaves gaKeys with one element, so index 1 throws.
        String gaTag = AppConfig.batchLabel;
        if(gaTag != null)
        {
            String[] gaKeys = gaTag.split(":");
            String gameKey = gaKeys[0];
            String secretKey = gaKeys[1];

            GameAnalytics.configureAutoDetectAppVersion(true);
            GameAnalytics.initialize(this, gameKey, secretKey);
            Arrays.toString(gaKeys);
        }

        // Keeps the Realtime Database client from connecting for now.
        FirebaseDatabase.getInstance().goOffline();

        // OneSignal is initialised with the context before the app id is set and tags are sent.
        // The package name is tagged with itself, and "player" with the install referrer.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(AppConfig.supportUrl);
        OneSignal.sendTag(getPackageName(), getPackageName());
        OneSignal.sendTag("player", AppConfig.installReferrer);

        // The handler is assigned directly; fireOpenedNotifications is called only when initDone
        // is already true.
        OneSignal.notificationOpenedHandler = new NotificationHandler(this);
        if(OneSignal.initDone)
            OneSignal.fireOpenedNotifications();

        // Premium or ad-free users never see the purchase button; among them, billing is queried
        // only when "is_iaps_purchased" is stored as true.
        if(BillingHolder.isPremiumUser(this) || !BillingHolder.isAdEnabled())
        {
            boolean isIapsQueryNeeded = AnalyticsUtils.getBoolean2(this, "is_iaps_purchased");
            // Check if the user has purchased the item

            if(isIapsQueryNeeded)
            {
                // The billing client is created and connected on a background thread and stored in
                // BillingHolder.billingClient, which is replaced only once that thread runs.
                Thread thread = new Thread(() -> {
                    PurchasesListener purchasesListener = new PurchasesListener();
                    MainActivity activity = MainActivity.this;
                    if(activity == null)
                    {
                        throw new IllegalArgumentException("Please provide a valid Context.");
                    }
                    (BillingHolder.billingClient = new BillingClientImpl(activity, purchasesListener)).startConnection(new BillingConnectionListener(activity));
                });
                thread.start();
            }
        }
        else
        {
            // Everyone else gets the animated purchase button, which logs an event and opens
            // IapsActivity.
            iapsAnimView.setVisibility(View.VISIBLE);
            iapsAnimView.setOnClickListener(v -> {
                AnalyticsUtils.logEvent2(this, "IAPS_ACTIVITY_HOME");
                startActivity(new Intent(MainActivity.this, IapsActivity.class));
            });
        }

        bubbleNavigation = findViewById(R.id.bubbleNavigation);
        // Stores this activity statically in AppConfigHolder.
        AppConfigHolder.appContext = this;
        // replace runs on each onCreate, recreation included, so the container always gets a fresh
        // CategoriesFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new CategoriesFragment()).commit();
        bubbleNavigation.setNavigationChangeListener(new MainActivityCallback(this));

        // Store ratings are accepted from 1 star, and minSessions is 10. show() is called on every
        // launch, and RatingDialog applies these settings; feedback goes to RateDialogListener.
        RatingDialog.Builder rateDialogBuilder = new RatingDialog.Builder(this);
        rateDialogBuilder.minRatingForStore = 1.0F;
        rateDialogBuilder.minSessions = 10;
        rateDialogBuilder.feedbackListener = new RateDialogListener(this);
        new RatingDialog(this, rateDialogBuilder).show();

        // Interstitial only when AnalyticsUtils.isEligible passes for the configured interval,
        // retry limit and percentage; banner and native ads load on every launch.
        if(AnalyticsUtils.isEligible(this, AppConfig.pingIntervalSeconds, AppConfig.retryLimit, AppConfig.thresholdPercent))
            AdManager2.showInterstitialAds(this, 1);

        AdManager2.showBannerAndNativeAds(this, 1);

        // session_count is read before it is saved, so sessions holds the count from earlier
        // launches. On the 11th launch it is 10, "10_sessions" is logged, and the stored value
        // becomes 11.
        SharedPreferences prefs = getSharedPreferences("AppLife", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putLong("last_session_time", System.currentTimeMillis());
        int sessions = prefs.getInt("session_count", 0);
        editor.putInt("session_count", sessions + 1);
        editor.apply();

        if(sessions == 10)
            AnalyticsUtils.logEvent2(this, "10_sessions");
        else if(sessions == 50)
            AnalyticsUtils.logEvent2(this, "50_sessions");
        else if(sessions == 100)
            AnalyticsUtils.logEvent2(this, "100_sessions");

        // The stored version code is compared with the fixed current code 2. A missing value (-1)
        // logs "new_install" and a smaller one logs "app_update"; an equal one logs nothing. The
        // value is then overwritten with 2.
        SharedPreferences prefs2 = getSharedPreferences("AppLife", MODE_PRIVATE);
        int lastVersionCode = prefs2.getInt("app_version_code", -1); // -1 is default if not set
        int currentVersionCode = 2;

        if(lastVersionCode == -1)
            AnalyticsUtils.logEvent2(this, "new_install");
        else if(currentVersionCode > lastVersionCode)
            AnalyticsUtils.logEvent2(this, "app_update");

        SharedPreferences.Editor editor2 = prefs2.edit();
        editor2.putInt("app_version_code", currentVersionCode);
        editor2.apply();

        // First session only, judged by AnalyticsUtils.getSessionCount rather than session_count
        // above. One Timer runs the 10 s, 30 s, 60 s and 2 min tasks on its own thread, and the
        // last task receives the timer itself.
        if(AnalyticsUtils.getSessionCount(this) == 1)
        {
            Timer timer = new Timer();
            timer.schedule(new Timer10sTask(this), 10000L); // 10 seconds
            timer.schedule(new Timer30sTask(this), 30000L); // 30 seconds
            timer.schedule(new Timer60sTask(this), 60000L); // 60 seconds
            timer.schedule(new Timer2minTask(this, timer), 120000L); // 120 seconds

            InstallReferrerClient referrerClient;

            // The referrer client is handed to its own listener, which receives the connection
            // result.
            referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerListener(referrerClient, this));
        }


        // Until the user has rated, a separate counter counts launches. When it reaches 6 it is
        // reset to 0 and an in-app review is requested, so a request happens about every sixth
        // launch.
        if(!AnalyticsUtils.getBoolean2(this, "user_has_rated"))
        {
            SharedPreferences prefs3 = getSharedPreferences("AppLife", Context.MODE_PRIVATE);
            int sessionCount = prefs3.getInt("session_count_play_review", 0);
            sessionCount++;
            prefs3.edit().putInt("session_count_play_review", sessionCount).apply();

            // Reads the counter back from preferences rather than using sessionCount; apply has
            // already updated the in-memory copy, so the value is the same.
            if(getSharedPreferences("AppLife", Context.MODE_PRIVATE).getInt("session_count_play_review", 0) >= 6)
            {
                int minSessions = 6;

                String.valueOf(minSessions);

                // Reset the session count before requesting the review flow
                SharedPreferences prefs4 = getSharedPreferences("AppLife", Context.MODE_PRIVATE);
                // Reset happens before the request, so a failed or ignored review flow still waits
                // another six launches.
                prefs4.edit().putInt("session_count_play_review", 0).apply();

                // Falls back to the activity if no application context is returned.
                Context context = this.getApplicationContext();
                if(context == null)
                {
                    context = this;
                }

                // Requests the in-app review flow step by step. Without a service connection
                // manager the task fails at once with ReviewErrorException. Otherwise a bind task
                // posted to the manager's handler completes taskSource.
                com.google.android.play.core.review.OooO0O0_2 manager = new com.google.android.play.core.review.OooO0O0_2(new ReviewManager(context));
                ReviewManager manager2 = manager.OooO00o;
                ReviewLogger reviewLogger = ReviewManager.logger;

                reviewLogger.log("requestInAppReview (%s)", manager2.packageName);
                Task task;
                // Per the log text, connectionManager is null when the Play Store is missing or
                // unofficial; the message is formatted only when PlayCore logging at ERROR (6) is
                // enabled.
                if(manager2.connectionManager == null)
                {
                    Object[] logArgs = new Object[0];
                    if(Log.isLoggable("PlayCore", 6))
                    {
                        ReviewLogger.formatMessage(reviewLogger.tag, "Play Store app is either not installed or not the official version", logArgs);
                    }
                    task = Tasks.forException(new ReviewErrorException());
                }
                else
                {
                    // The same completion source is passed twice to RequestReviewTask and
                    // registered as an attached remote task; DetachTaskListener removes it once
                    // its task completes.
                    TaskCompletionSource taskSource = new TaskCompletionSource<>();
                    ServiceConnectionManager connectionManager = manager2.connectionManager;
                    RequestReviewTask reviewTask = new RequestReviewTask(
                        manager2,
                        taskSource,
                        taskSource
                    );

                    synchronized(connectionManager.attachedRemoteTasksLock)
                    {
                        connectionManager.attachedRemoteTasks.add(taskSource);
                        taskSource.getTask().addOnCompleteListener(new DetachTaskListener(
                            connectionManager,
                            taskSource
                        ));
                    }

                    // pendingCount is incremented under the same lock; a previous value above zero
                    // only logs at DEBUG (3) that the service is already connected.
                    synchronized(connectionManager.attachedRemoteTasksLock)
                    {
                        if(connectionManager.pendingCount.getAndIncrement() > 0)
                        {
                            ReviewLogger serviceLogger = connectionManager.logger;
                            Object[] logArgs = new Object[0];
                            if(Log.isLoggable("PlayCore", 3))
                            {
                                ReviewLogger.formatMessage(serviceLogger.tag, "Already connected to the service.", logArgs);
                            }
                        }
                    }

                    BindServiceTask bindTask = new BindServiceTask(
                        connectionManager,
                        taskSource,
                        reviewTask
                    );

                    // Binding and the request run on the manager's handler, so onCreate continues
                    // before the flow finishes.
                    connectionManager.getHandler().post(bindTask);

                    task = taskSource.getTask();
                }

                // Gets the finished task, success or failure, together with the wrapping manager.
                ReviewCompleteListener reviewListener = new ReviewCompleteListener(
                    this,
                    manager
                );

                task.addOnCompleteListener(reviewListener);
            }
        }

        // Sets "user_id_given" once; later launches find it true and skip the write.
        if(!AnalyticsUtils.getBoolean2(this, "user_id_given"))
        {
            AnalyticsUtils.saveBoolean(this, "user_id_given", true);
        }
    }

    /**
     * IronSource is told about pause and resume so its ads follow this activity's lifecycle.
     */
    @Override
    public final void onPause()
    {
        super.onPause();
        // Call the onPause method of IronSource SDK
        IronSource.onPause(this);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Call the onResume method of IronSource SDK
        IronSource.onResume(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
    }
}
// MainActivity
