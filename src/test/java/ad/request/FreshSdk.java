/*
 * Returns the mediation SDK to a cold start: it clears the statics the ad tests touch, from the
 * init flag and adapters to the current interstitial session, and only then runs the content
 * provider that hands the SDK its context.
 */
package ad.request;

import org.robolectric.Robolectric;

import ads.display.InterstitialAdSession;

/** The mediation SDK keeps process-wide state; the ad tests start it as a fresh app process does. */
public final class FreshSdk {
    private FreshSdk() {
    }

    public static void start() {
        AdsManager.contextService = null;
        AdsManager.initialized = false;
        AdsManager.managers.clear();
        AdsManager.sharedState.getAdaptersByNet().clear();
        AdsManager.sharedRunner.busy = false;
        InterstitialAdSession.current = null;
        // What the platform does when the app process starts: the provider hands the SDK its context.
        Robolectric.setupContentProvider(AdsContextProvider.class);
    }
}
