/*
 * Fetches the remote CAS configuration over HTTP for one CAS ID. It hands the parsed result, or a
 * failure reason, to an AdsInitializer and keeps the response body and freshness data for later
 * conditional requests. The constructor builds a request with the If-Modified-Since, User-Agent
 * and first-run headers and wraps it in an AdRequestTask that reports back to onEvent.
 * buildRequestBody attaches the JSON POST body, and run() sends the request. onEvent maps status
 * codes, parses the body with Gson, and writes the cache file and SharedPreferences. On transient
 * network errors it rewrites the shared request builder as a GET and schedules run() again with a
 * growing delay.
 */
package app.cas;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.StringResourceValueReader;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.Gson;
import com.smithtommy.tvdemocode.R;

import java.io.File;
import java.io.InterruptedIOException;
import java.io.StringReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.concurrent.TimeoutException;

import app.ads3.AdsInitializer;

import app.mediation.bigo.AdFailureNotifier;

import ads.pangle.PangleAdUtils;

import ad.network.AdSizeHelper;

import ad.request.ActivityListener;
import ad.request.ActivityTracker;
import ad.request.AdRequestTask;
import ad.request.AdResponse;
import ad.request.AdResponseWithHeaders;
import ad.request.AdsManager;
import ad.request.DeviceInfoCollector;
import ad.request.MediationAdapterRegistry;

import app.ads.api.NetworkUtils;

import app.ads.thread.ThreadHelper;

import ads.kidoz.AdUtils;

import banner.Defaults;

import kotlin.io.FilesKt;

import platform.KeyBuilder;

import app.ads.Strings;

import util.ArgChecks;

import okhttp.RequestBody;
import http.HttpRequest;

import com.google.gson.JsonParseException;

import kotlin.text.Charsets;

import java.net.SocketException;

import org.json.JSONException;
import org.json.JSONStringer;

/**
 * Loads and manages remote configuration for CAS initialization.
 */
public final class RemoteConfigLoader implements ActivityListener, Runnable {

    /**
     * Sent as the "sdk" field of the request body built by buildRequestBody.
     */
    private static final int CURRENT_SDK_VERSION = 3501;

    /**
     * Counts the retries scheduled so far; onEvent retries only while this is below 3 and
     * multiplies the retry delay by it.
     */
    public int retryCount;
    /**
     * Holds the initializer weakly; once the initializer has been collected, onEvent returns
     * without doing anything.
     */
    public final WeakReferenceHolder callbackRef;
    public final String casId;
    public final String settingsUrl;
    /**
     * True while the CAS-First-Run header is still attached; markFirstRunDone clears it once and
     * stores the timestamp that the next constructor checks.
     */
    public boolean firstRun;
    /**
     * Target of the successful response body; the constructor sends If-Modified-Since only when
     * this file already exists, so a 304 always has a local copy behind it.
     */
    public final File cacheFile;
    /**
     * Owns the request builder that the constructor, buildRequestBody and the retry path in
     * onEvent all change; this object is passed in as the listener, so responses arrive at
     * onEvent.
     */
    public final AdRequestTask httpClient;

    /**
     * Builds the request headers from stored prefs and global AdsManager state; the URL comes from
     * the cas_settings_url string resource.
     */
    public RemoteConfigLoader(Context context, AdsInitializer initializer) {
        this.callbackRef = new WeakReferenceHolder(new WeakReference<>(initializer));
        this.casId = AdSizeHelper.getKeyPrefix(initializer);

        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        this.settingsUrl = context.getString(R.string.cas_settings_url);
        requestBuilder.url(settingsUrl);

        SharedPreferences prefs = AdFailureNotifier.getPreferences(context);
        File cacheFile = AdSizeHelper.getPrefFile(context, casId);

        // Add If-Modified-Since header for conditional request
        if (cacheFile.exists()) {
            // A failure while reading the prefs only drops the conditional header, so the request
            // then fetches the full config.
            try {
                // Saved by saveFetchMetadata from the Last-Modified response header under the same
                // "CASmodified" plus casId key.
                String lastModified = prefs.getString("CASmodified".concat(casId), null);
                if (lastModified != null) {
                    requestBuilder.header("If-Modified-Since", lastModified);
                }
            } catch (Throwable t) {
                PangleAdUtils.appendErrorClass(t, "Set 'If Modified Since' header failed: ");
            }
        }

        // Add User-Agent header if available
        String userAgent = AdsManager.defaultState.userAgent;
        if (userAgent != null) {
            requestBuilder.header("User-Agent", userAgent);
        }

        // Mark first run of the day
        this.firstRun = !AdsManager.initialized &&
                AdFailureNotifier.isTimeExpired(
                        prefs,
                        "adsstarttimestamp" + casId,
                        24L
                );

        // True only when AdsManager is not yet initialized and isTimeExpired reports the stored
        // "adsstarttimestamp" value as expired for the argument 24.
        if (firstRun) {
            if (AdsManager.debugMode) {
                Log.println(Log.DEBUG, "", "Initialization: first today");
            }
            // markFirstRunDone removes this header after a 200 or 304, so later retries do not
            // send it again.
            requestBuilder.header("CAS-First-Run", "1");
        }

        this.cacheFile = AdSizeHelper.getPrefFile(context, casId);

        this.httpClient = new AdRequestTask(requestBuilder, this, false, 28);
    }

    @Override
    public void onEvent(final AdResponse result) {
        // The weak reference may already be cleared, and then no callback can be delivered.
        Reference reference = callbackRef.reference;
        AdsInitializer initializer = (AdsInitializer) (reference != null ? reference.get() : null);
        if (initializer == null) return;

        int statusCode = result.code;

        // Only 204, 304, 400 and 500 end the call in this switch; any other non-200 code, such as
        // 404, falls through to the body and error handling below with firstRun still set.
        if (statusCode != HttpURLConnection.HTTP_OK) {
            switch (statusCode) {
                case HttpURLConnection.HTTP_NO_CONTENT:
                    Log.println(
                            Log.ERROR,
                            "",
                            "Initialization: " + KeyBuilder.concat(
                                    "CAS ID is not registered in system: ",
                                    initializer.appId
                            )
                    );
                    // Records the fetch time without a Last-Modified value, then reports the ID as
                    // unregistered.
                    saveFetchMetadata(null);
                    initializer.applyRemoteConfig(null, "Not registered ID");
                    return;

                case HttpURLConnection.HTTP_NOT_MODIFIED:
                    if (AdsManager.debugMode) {
                        Log.println(Log.DEBUG, "",
                                "Initialization: Not modified and use local version");
                    }
                    // A 304 counts as successful contact: the first-run timestamp is stored, and
                    // neither a config nor an error is passed, so the initializer keeps its local
                    // version as the log says.
                    markFirstRunDone();
                    saveFetchMetadata(null);
                    initializer.applyRemoteConfig(null, null);
                    return;

                // Unlike 204 and 304, the 400 and 500 branches do not record a fetch time.
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    Log.println(
                            Log.ERROR,
                            "",
                            "Initialization: Bad server request. Current SDK version not supported: 3.5.1"
                    );
                    initializer.applyRemoteConfig(null, "Verification failed");
                    return;

                case HttpURLConnection.HTTP_INTERNAL_ERROR:
                    Log.println(
                            Log.ERROR,
                            "",
                            "Initialization: Internal server error"
                    );
                    initializer.applyRemoteConfig(null, "Server error");
                    return;
            }
        } else {
            // Only 200 and 304 mark the first run as done.
            markFirstRunDone();
        }

        if (AdsManager.debugMode) {
            Log.println(Log.DEBUG, "",
                    "Initialization: " + Strings.concat("server response code ", statusCode, ""));
        }

        Throwable error = result.error;
        // A null error means a response arrived; an empty or missing body is treated the same as
        // an unregistered ID.
        if (error == null) {
            byte[] bodyBytes = result.body;

            if (bodyBytes == null || bodyBytes.length == 0) {
                saveFetchMetadata(null);
                initializer.applyRemoteConfig(null, "Not registered ID");
                return;
            }

            try {
                StringReader jsonReader = new StringReader(
                        new String(bodyBytes, Charsets.UTF_8)
                );

                RemoteConfig config;
                try {
                    // The cause of a JsonParseException is rethrown so the outer catch sees the
                    // underlying exception; every failure ends in "Verification failed".
                    config = new Gson().fromJson(jsonReader, RemoteConfig.class);
                } catch (JsonParseException e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }

                // The config is applied before the metadata and cache writes. An exception thrown
                // by applyRemoteConfig itself is also caught below, which leads to a second call
                // with "Verification failed".
                initializer.applyRemoteConfig(config, null);

                // Save metadata for future cache validation
                if (result instanceof AdResponseWithHeaders) {
                    // Only responses that carry headers update Last-Modified; if the header is
                    // absent, a null is passed and only the fetch time is stored.
                    saveFetchMetadata(
                            ((AdResponseWithHeaders) result)
                                    .headers.get("Last-Modified")
                    );
                }

                // Cache the response
                try {
                    // A failed cache write is swallowed, since the config has already been
                    // applied.
                    FilesKt.writeBytes(cacheFile, bodyBytes);
                } catch (Throwable t) {
                    "Save remote config failed: ".concat(t.getClass().getName());
                }

            } catch (Throwable t) {
                "Initialization failed on parse remote config: ".concat(
                        t.getClass().getName()
                );
                initializer.applyRemoteConfig(null, "Verification failed");
            }
            return;
        }

        // Handle error cases
        String errorMessage = error.getClass().getName();
        "Initialization failed: ".concat(errorMessage);

        // When offline, the request is handed to the network monitor to run again once a
        // connection returns; retryCount is not touched on this path.
        if (!AdsManager.networkMonitor.isConnected()) {
            AdsManager.networkMonitor.retryWhenOnline(this);
            initializer.applyRemoteConfig(null, "Connection failed");
            return;
        }

        // Retries only for the listed network exception types and only while fewer than 3 retries
        // have happened, so this path schedules at most 3 retries.
        boolean isRetryable = (retryCount < 3) && (
                error instanceof UnknownHostException ||
                error instanceof SocketTimeoutException ||
                error instanceof SocketException ||
                error instanceof ConnectException ||
                error instanceof InterruptedIOException ||
                error instanceof TimeoutException
        );

        if (!isRetryable) {
            initializer.applyRemoteConfig(null, "Server error");
            return;
        }

        // The initializer is told of the failure on every retryable attempt as well, not only on
        // the last one.
        initializer.applyRemoteConfig(null, "Connection failed");
        retryCount++;

        // Switch the retry to a GET request with the ID in the query
        String id = initializer.appId;
        ArgChecks.checkParam(id, "managerID");
        HttpRequest.RequestBuilder requestBuilder = this.httpClient.requestBuilder;
        if (requestBuilder != null) {
            // Uses the same MD5 hash of the ID as the "hash" field in buildRequestBody. The GET
            // request carries only platform, bundle and hash in the query, because the POST body
            // is dropped.
            String hash = AppUtilsKt.md5Hex(id, new byte[0]);
            String url = settingsUrl + "?platform=0" +
                    "&bundle=" + id + "&hash=" + hash;
            requestBuilder.url(url);
            requestBuilder.method("GET", null);
        }

        // Schedule retry with linear backoff
        int delayMs = retryCount * 5000;
        // Linear backoff: retryCount 1 waits 5000 ms, 2 waits 10000 ms and 3 waits 15000 ms before
        // run() sends the same httpClient again.
        ThreadHelper.scheduleWorker(delayMs, this);
    }

    /**
     * Marks first run as completed for the day.
     */
    public void markFirstRunDone() {
        // Returns at once after the first call, so repeated 200 or 304 responses write the
        // timestamp only once.
        if (!firstRun) return;

        firstRun = false;

        HttpRequest.RequestBuilder builder = this.httpClient.requestBuilder;
        if (builder != null) {
            builder.headers.remove("CAS-First-Run");
        }

        // Without an Application, the in-memory flag is still cleared but no timestamp is stored,
        // so a later constructor may again treat the run as the first of the day.
        Application app = ((ActivityTracker) AdsManager.contextService).application;
        if (app == null) return;

        try {
            SharedPreferences.Editor editor =
                    AdFailureNotifier.getPreferences(app).edit();
            ArgChecks.checkValue(editor, "editor");
            // Stored as a millisecond string, which the constructor's isTimeExpired check reads
            // back under the same key.
            String timestamp = String.valueOf(System.currentTimeMillis());
            editor.putString("adsstarttimestamp" + casId, timestamp);
            editor.apply();
        } catch (Throwable t) {
            PangleAdUtils.appendErrorClass(t, "Edit CAS Prefs failed: ");
        }
    }

    /**
     * Builds JSON request body with all necessary parameters.
     */
    public void buildRequestBody(Context context, int adTypes, String managerID)
            throws JSONException {

        // The managerID becomes both the "bundle" field and the input of the "hash" field.
        ArgChecks.checkParam(managerID, "managerID");

        SharedPreferences prefs = AdFailureNotifier.getPreferences(context);

        // Builds one flat JSON object; fields from libraries, metadata or prefs that cannot be
        // read are either skipped or replaced by a default, so the body is still sent.
        JSONStringer json = new JSONStringer().object();

        // Platform and bundle info
        json.key("platform").value(0);
        json.key("bundle").value(managerID);
        json.key("hash").value(AppUtilsKt.md5Hex(managerID, new byte[0]));
        json.key("sdk").value(CURRENT_SDK_VERSION);

        // Ad types
        json.key("adTypes").value(
                AdFailureNotifier.saveUsingAdFormats(prefs, adTypes)
        );

        // Network availability, one '1' or '0' per known network
        MediationAdapterRegistry registry = AdsManager.sharedState;
        // The loop reads the first 25 names, so getNetworkNames must return at least 25 entries.
        // Each position holds '1' when the adapter for that name is available, for example "110…"
        // when only the first two are.
        String[] networkNames = NetworkUtils.getNetworkNames();
        char[] networkFlags = new char[25];
        for (int index = 0; index < 25; index++) {
            networkFlags[index] = registry.isAdapterAvailable(networkNames[index]) ? '1' : '0';
        }
        json.key("nets").value(new String(networkFlags));

        // Compliance settings
        json.key("coppa").value(AdsManager.defaultSlot.coppaStatus);
        json.key("").value(AdsManager.defaultSlot.gdprStatus);
        json.key("ccpa").value(AdsManager.defaultSlot.ccpaStatus);

        // Device info
        int orientation;
        try {
            // Falls back to 0 when the configuration cannot be read.
            orientation = context.getResources().getConfiguration().orientation;
        } catch (Throwable t) {
            PangleAdUtils.appendErrorClass(t, "Detect device orientation: ");
            orientation = 0;
        }
        json.key("orient").value(orientation);
        json.key("bSize").value(
                prefs.getInt("using_banner_size", 0)
        );
        // Encoded as three states: null gives 0, TRUE gives 1 and FALSE gives 2.
        Boolean adIdPermission = AdSizeHelper.hasPermission(
                context, "com.google.android.gms.permission.AD_ID");
        json.key("").value(
                adIdPermission == null ? 0
                        : ArgChecks.isEqual(adIdPermission, Boolean.TRUE) ? 1 : 2
        );

        // SDK file availability
        String prefSuffix = casId;
        ArgChecks.checkParam(prefSuffix, "prefSuffix");
        int settingsResId;
        // Looks up the resource "cas_settings" plus casId, first as a static field by reflection
        // and then as a raw resource by name; the lookup returns 0 when nothing is found, and that
        // is sent as sdkFile 0.
        try {
            String resourceName = "cas_settings" + prefSuffix;
            String appPackage = context.getPackageName();
            try {
                settingsResId = Class.forName(appPackage + "").getField(resourceName).getInt(null);
            } catch (Throwable t) {
                settingsResId = context.getResources().getIdentifier(resourceName, "raw", appPackage);
            }
        } catch (Throwable t) {
            PangleAdUtils.appendErrorClass(t, "Get raw resources: ");
            settingsResId = 0;
        }
        json.key("sdkFile").value(settingsResId != 0 ? 1L : 0L);

        // Locale and libraries
        String language;
        try {
            // Sends the language name in English, for example "German" for a German default
            // locale, and falls back to "English".
            language = Locale.getDefault().getDisplayLanguage(Locale.ENGLISH);
        } catch (Throwable t) {
            PangleAdUtils.appendErrorClass(t, "Get Language: ");
            language = "English";
        }
        json.key("lang").value(language);
        Class<UserMessagingPlatform> umpClass = null;
        // If the UMP library is absent at runtime, resolving the class literal throws a
        // NoClassDefFoundError, which is caught here, leaving null and sending gump 0.
        try {
            umpClass = UserMessagingPlatform.class;
        } catch (Throwable t) {
            // The UMP library is not bundled
        }
        json.key("gump").value(umpClass != null ? 1L : 0L);

        // Misc
        json.key("").value(Build.VERSION.SDK_INT);
        int loadingMode = Defaults.defaultLoader.adFormat;
        // A negative loader format is reported as 2; any other value is sent as it is.
        json.key("lMode").value(loadingMode < 0 ? 2 : loadingMode);

        // App package name (if different)
        String packageName = context.getPackageName();
        // bundleName is added only when the real package differs from the managerID.
        if (packageName != null && !ArgChecks.isEqual(packageName, managerID)) {
            json.key("bundleName").value(packageName);
        }

        // Debug mode indicator
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // A debuggable build always sends appDev. Otherwise testMode is sent only when
            // AdsManager is initialized but not ready and the installer is "com.android.vending".
            json.key("appDev").value(1);
        } else if (AdsManager.initialized && !AdsManager.ready &&
                ArgChecks.isEqual(
                        AdsManager.defaultState.installSource,
                        "com.android.vending"
                )) {
            json.key("testMode").value(1);
        }

        // App version info
        DeviceInfoCollector info = AdsManager.defaultState;
        if (info.appVersionName != null) {
            json.key("appV").value(info.appVersionName);
            json.key("appVC").value(info.appVersionCode);
        }

        // Firebase integration
        Class<StringResourceValueReader> readerClass = null;
        try {
            readerClass = StringResourceValueReader.class;
        } catch (Throwable t) {
            // The Play services base library is not bundled
        }
        String firebaseProjectId;
        if (readerClass != null) {
            try {
                // Creates the reader with the context by reflection and reads "project_id". A
                // missing or non-string value, or any reflection failure, leaves the firebase
                // field out.
                Object projectId = readerClass.getMethod("getString", String.class)
                        .invoke(readerClass.getConstructor(Context.class).newInstance(context), "project_id");
                if (projectId instanceof String) {
                    firebaseProjectId = (String) projectId;
                } else {
                    firebaseProjectId = null;
                }
            } catch (Throwable t) {
                if (AdsManager.debugMode) {
                    t.toString();
                }
                firebaseProjectId = null;
            }
        } else {
            firebaseProjectId = null;
        }
        if (firebaseProjectId != null) {
            json.key("firebase").value(firebaseProjectId);
        }

        // App name
        String appName = AdsManager.defaultState.appName;
        if (appName != null) {
            json.key("appName").value(appName);
        }

        // Active CMP
        try {
            // A failure while reading the CMP preference skips only this field.
            json.key("").value(
                    AdUtils.getPreferences().getInt("", 0)
            );
        } catch (Throwable t) {
            PangleAdUtils.appendErrorClass(t, "Detect Active CMP: ");
        }

        // AdMob App ID and prototype version from manifest metadata
        try {
            // Each manifest metadata key is optional and is added only when present as a string.
            BaseBundle metaData =
                    AppUtilsKt.getApplicationInfo2(context).metaData;
            if (metaData != null) {
                String admobAppId = metaData.getString(
                        "com.google.android.gms.ads.APPLICATION_ID"
                );
                if (admobAppId != null) {
                    json.key("").value(admobAppId);
                }
                String sdkVersion = metaData.getString(
                        "com.psvgamestudio.prototype.VERSION"
                );
                if (sdkVersion != null) {
                    json.key("prot").value(sdkVersion);
                }
            }
        } catch (Throwable t) {
            PangleAdUtils.appendErrorClass(t, "Detect App metadata: ");
        }

        // Closes the object opened when the JSONStringer was created.
        String jsonString = json.endObject().toString();
        ArgChecks.checkValue(jsonString, "body.endObject().toString()");

        HttpRequest.RequestBuilder requestBuilder = this.httpClient.requestBuilder;
        // The body is attached as a POST with a null media type; without a builder, the built JSON
        // is discarded.
        if (requestBuilder != null) {
            RequestBody body = RequestBody.create(
                    jsonString,
                    null
            );
            requestBuilder.post(body);
        }
    }

    /**
     * Saves metadata about the fetch operation for caching purposes.
     */
    public void saveFetchMetadata(String lastModified) {
        // Always records the fetch time. The Last-Modified value is written only when given, so
        // otherwise the older stored value stays in use for later conditional requests.
        String id = this.casId;
        Application app = ((ActivityTracker) AdsManager.contextService).application;
        if (app == null) return;

        try {
            SharedPreferences.Editor editor =
                    AdFailureNotifier.getPreferences(app).edit();
            ArgChecks.checkValue(editor, "editor");

            String currentTime = String.valueOf(System.currentTimeMillis());
            editor.putString("adsremotelasttime" + id, currentTime);

            if (lastModified != null) {
                editor.putString("CASmodified" + id, lastModified);
            }
            editor.apply();
        } catch (Throwable t) {
            PangleAdUtils.appendErrorClass(t, "Edit CAS Prefs failed: ");
        }
    }

    @Override
    public void run() {
        // Used for the first fetch, for scheduled retries and for the network monitor's retry when
        // the device is back online.
        if (AdsManager.debugMode) {
            String message = "Update Remote configuration. Try " + retryCount;
            Log.println(Log.DEBUG, "", "Initialization: " + message);
        }
        // Sends the builder in its current state, so after a retry rewrite the request goes out as
        // a GET.
        this.httpClient.dispatch();
    }
}
