/*
 * Static hub of the mediation core: one shared instance each of the adapter registry, privacy
 * choices, device info, consent flow and analytics, plus flags, revenue counters and the app
 * context reached through contextService. Work that must wait goes through postOrQueue while the
 * consent flow is busy or appPaused is set, and flushQueue later hands it to the worker thread.
 * contextService must be set, for example by AdsContextProvider, before getContext, getPicasso or
 * getPreferences, which call through it.
 */
package ad.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import com.squareup.picasso.Picasso;

import app.ads.api.AdType;
import app.ads.api.ConsentFlowState;
import app.ads.core.InitConfig;
import app.ads.thread.ThreadHelper;
import app.ads3.AdsInitializer;
import app.consent.ConsentFlow;
import app.mediation.bigo.AdFailureNotifier;
import banner.Defaults;

/**
 * Process-wide state of the mediation core: settings, registries, privacy and device data, and the
 * queue of work that waits while the consent flow is on screen or the app is in the background.
 */
public final class AdsManager {
    public static volatile boolean debugMode;
    /**
     * Test ad mode: set from the SDK's demo mode or for a registered test device.
     */
    public static volatile boolean initialized;
    /**
     * This device is one of the registered test devices.
     */
    public static boolean ready;
    public static boolean enabled = true;
    /**
     * Device detection and preference migration ran in this process.
     */
    public static boolean trackingEnabled;
    /**
     * Set while the app is in the background; work is queued until it returns.
     */
    public static volatile boolean appPaused;

    public static InitConfig contextService;
    public static final MediationAdapterRegistry sharedState = new MediationAdapterRegistry();
    public static final ConsentPreferences defaultSlot = new ConsentPreferences();
    public static final DeviceInfoCollector defaultState = new DeviceInfoCollector();
    public static final ConsentFlow sharedRunner = new ConsentFlow();
    public static final AnalyticsReporter analytics = new AnalyticsReporter();
    /**
     * Built without a context or handler, this monitor reports online and never schedules retries
     * until it is replaced.
     */
    public static NetworkMonitor networkMonitor = new NetworkMonitor(null, null);
    public static ManagerRef appContext;
    /**
     * Weak values, so a listed initializer can be collected and its entry then yields null.
     */
    public static final HashMap<String, WeakReference<AdsInitializer>> managers = new HashMap<>();
    public static final HashMap<Object, Object> mediationExtras = new HashMap<>();
    /**
     * US symbols keep the decimal point whatever the device locale; the pattern gives at least two
     * and at most six decimals, so 1.5 prints 1.50 and 0.1234567 prints 0.123457.
     */
    public static final DecimalFormat formatForPrice =
            new DecimalFormat("0.00####", DecimalFormatSymbols.getInstance(Locale.US));
    public static final AdType[] formatManagers = AdType.values();

    /** The app's user id for the networks; empty until the app sets one. */
    public static String userId = "";
    public static int maxRetries;
    /**
     * When the SDK first ran on this device.
     */
    public static long cacheTimestamp;
    public static int impressionDepth;
    /**
     * Revenue in millionths of a dollar.
     */
    public static long impressionRevenue;
    public static long bundleRevenue;

    private static final ArrayList<Runnable> queue = new ArrayList<>();

    private AdsManager() {
    }

    public static void setAppContext(InitConfig service) {
        contextService = service;
    }

    public static Context getContext() {
        // Throws NullPointerException while contextService is unset.
        return contextService.getContext();
    }

    private static Picasso picasso;

    /**
     * The image loader of native ad icons and images.
     */
    public static synchronized Picasso getPicasso() {
        // Built once on first use; the method lock stops two threads from each making a loader.
        if (picasso == null) {
            picasso = new Picasso(getContext());
        }
        return picasso;
    }

    public static SharedPreferences getPreferences() {
        return AdFailureNotifier.getPreferences(getContext());
    }

    /**
     * A string from the app's manifest meta-data, or null.
     */
    public static String getMetaData(String key) {
        try {
            Context context = getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            return data != null ? data.getString(key) : null;
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isAppPaused() {
        return appPaused;
    }

    /**
     * Queues the task while the consent flow is busy or the app is paused and returns true; returns
     * false when the caller may go on at once.
     */
    public static boolean postOrQueue(Runnable task) {
        if (!sharedRunner.busy && !appPaused) {
            return false;
        }
        synchronized (queue) {
            // A task already queued, by equals, is not added twice.
            if (!queue.contains(task)) {
                queue.add(task);
            }
        }
        return true;
    }

    /**
     * Runs the queued tasks on the worker thread.
     */
    public static void flushQueue() {
        // It does not check the consent flow or appPaused, so the tasks run even if those are
        // still set.
        ArrayList<Runnable> tasks;
        synchronized (queue) {
            // Copied and cleared under the lock, then posted outside it, so tasks queued meanwhile
            // wait for the next flush and callers of postOrQueue are not held up by posting.
            tasks = new ArrayList<>(queue);
            queue.clear();
        }
        for (Runnable task : tasks) {
            ThreadHelper.postWorker(task);
        }
    }

    /**
     * Milliseconds left of the ad-free trial that starts with the first run, 0 when none is set.
     */
    public static int getExpiryDelay() {
        long trialSec = Defaults.defaultLoader.lastRefreshTime;
        if (trialSec <= 0 || cacheTimestamp <= 0) {
            return 0;
        }
        // cacheTimestamp is in ms and the trial in seconds: first run at 1,000,000 ms with a 60 s
        // trial and now at 1,030,000 leaves 30,000 ms; a past end gives 0 and a very long
        // remainder is capped at Integer.MAX_VALUE.
        long left = cacheTimestamp + trialSec * 1000L - System.currentTimeMillis();
        return left > 0 ? (int) Math.min(left, Integer.MAX_VALUE) : 0;
    }

    public static void applyConsentFlow(ConsentFlowState flow) {
        // Only stores the state; nothing here presents the flow.
        sharedRunner.state = flow;
    }
}
