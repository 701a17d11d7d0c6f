/*
 * Runs one of three actions picked by the selector: an ad click forwarded to m.OooO0O0, an
 * activity returning to the foreground (selector 1), or, for any other value, a pair of objects
 * handed to a$e.a. The foreground path clears the tracker's background flag and records the
 * activity as the most recent one in the shared ActivityTracker. On a real return from background
 * it may call startConsentFlow on the AdsInitializer held by AdsManager.appContext. The selector-1
 * path always ends by flushing the AdsManager queue.
 */
package app.tasks4;

import android.app.Activity;

import com.applovin.impl.sdk.utils.m;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.inmobi.ads.controllers.a;
import com.inmobi.ads.controllers.a$e;
import com.inmobi.media.p7;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ads.display.InterstitialAdSession;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ad.request.LifecycleTracker;
import ad.request.ManagerRef;
import ad.request.MediationAdapterRegistry;

import app.ads.core.InitConfig;

import app.ads3.AdsInitializer;

import ads.pangle.PangleAdUtils;

import kotlin.Unit;

import util.ArgChecks;

public final class AppResumeTask implements Runnable {
    public final Object listener;
    public final Object error;
    public final int selector;

    public AppResumeTask(int selector, Object listener, Object error) {
        this.selector = selector;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                m.OooO0O0((AppLovinAdClickListener) this.listener, (AppLovinAd) this.error);
                return;
            case 1:
                LifecycleTracker lifecycleTracker = (LifecycleTracker) this.listener;
                Activity activity = (Activity) this.error;
                ArgChecks.checkNotNull(lifecycleTracker, "this$0");
                ArgChecks.checkNotNull(activity, "$activity");
                // The flag is read once so the block here and the timestamp and ad block below
                // agree on whether this resume ended a background period.
                boolean wasResumed = lifecycleTracker.inBackground;
                if (wasResumed) {
                    lifecycleTracker.inBackground = false;
                    MediationAdapterRegistry mediationAdapterRegistry = AdsManager.sharedState;
                }
                InitConfig initConfig = AdsManager.contextService;
                if (initConfig instanceof ActivityTracker) {
                    ActivityTracker activityTracker = (ActivityTracker) initConfig;
                    activityTracker.getClass();
                    Reference activityRef = activityTracker.activityRef;
                    // The list is only changed when no interstitial session is open and the
                    // activity differs from the current one. When activityRef is null, null is
                    // compared with the activity instead.
                    if (InterstitialAdSession.current == null && !ArgChecks.isSame(activityRef != null ? (Activity) activityRef.get() : null, activity)) {
                        synchronized (activityTracker.activityRefs) {
                            // Move every reference to another activity to the front, then store this one after them
                            int size = activityTracker.activityRefs.size();
                            int kept = 0;
                            // Example: with refs [A, B] and activity A, B is copied to slot 0 and
                            // kept ends at 1, so slot 1 then takes the new reference. If no entry
                            // matches, kept equals size and the new reference is appended.
                            for (int index = 0; index < size; index++) {
                                if (!ArgChecks.isSame(((WeakReference) activityTracker.activityRefs.get(index)).get(), activity)) {
                                    if (index != kept) {
                                        ArrayList arrayList = activityTracker.activityRefs;
                                        arrayList.set(kept, arrayList.get(index));
                                    }
                                    kept++;
                                }
                            }
                            WeakReference weakReference = new WeakReference(activity);
                            if (kept == activityTracker.activityRefs.size()) {
                                activityTracker.activityRefs.add(weakReference);
                            } else {
                                activityTracker.activityRefs.set(kept, weakReference);
                            }
                            // activityRef shares the WeakReference just stored in the list. A
                            // later resume of this same activity therefore fails the check above
                            // and leaves the list alone.
                            activityTracker.activityRef = weakReference;
                            Unit uninitializedMarker = Unit.INSTANCE;
                        }
                        MediationAdapterRegistry mediationAdapterRegistry2 = AdsManager.sharedState;
                    }
                }
                if (wasResumed) {
                    // foregroundSince is stamped only when returning from background, not on every
                    // resume.
                    lifecycleTracker.foregroundSince = System.currentTimeMillis();
                    ManagerRef managerRef = AdsManager.appContext;
                    if (managerRef != null) {
                        // A set expired flag uses up this return: the flag is cleared and nothing
                        // else happens, so only a later return can reach the ad checks.
                        if (managerRef.expired) {
                            managerRef.expired = false;
                        } else {
                            Reference reference = managerRef.managerHolder.reference;
                            AdsInitializer adsInitializer = (AdsInitializer) (reference != null ? reference.get() : null);
                            if (adsInitializer == null) {
                                // If the initializer has been collected, the manager ref is
                                // dropped and later returns skip this whole block.
                                AdsManager.appContext = null;
                            } else {
                                if (!(InterstitialAdSession.current != null)) {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // Both the ref's expiryTime and a 60000 ms gap since the last
                                    // interstitial must have passed. For example, with the last
                                    // interstitial at 100000 ms, nothing is started before 160000
                                    // ms.
                                    if (currentTimeMillis >= managerRef.expiryTime && currentTimeMillis >= InterstitialAdSession.lastInterstitialTime.get() + 60000L) {
                                        try {
                                            // Any Throwable is caught and reported with a prefix,
                                            // so the queue flush below still runs.
                                            adsInitializer.startConsentFlow(500, activity, managerRef.listener);
                                        } catch (Throwable throwable) {
                                            PangleAdUtils.appendErrorClass(throwable, "Return to App Ad error: ");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                AdsManager.flushQueue();
                return;
            default:
                a$e.a((p7) this.listener, (a) this.error);
                return;
        }
    }
}
