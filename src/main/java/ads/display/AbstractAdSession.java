/*
 * Tracks one ad presentation and turns agent callbacks into listener events, analytics and
 * impression bookkeeping. The int field flags is shared by all methods as a bit set: 1 means
 * shown, 2 means impression recorded and 4 means close pending. onShown and markPendingClose test
 * and set their bit so each acts at most once, while onAdFailed sets bits 1 and 2 together so
 * later show callbacks add no impression. recordImpression updates AdsManager's static counters,
 * persists them to SharedPreferences and forwards revenue to the analytics reporter.
 */
package ads.display;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Objects;

import app.ads3.AdsInitializer;

import app.mediation.bigo.AdFailureNotifier;

import ads.pangle.PangleAdUtils;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ad.request.AnalyticsReporter;

import ads.core.AdSession;
import ads.core.AdFallback;

import app.ads.core.AdAgent;
import app.ads.core.BannerAdBase;

import app.ads.api.AdEventListener;
import app.ads.api.AdType;
import app.ads.api.NetworkUtils;

import kotlin.math.MathKt;

import util.ArgChecks;

public abstract class AbstractAdSession {
    public final AdSession controller;
    public AdEventListener eventSink;
    /**
     * Bit set: 1 = shown handled, 2 = impression recorded, 4 = close pending; subclasses also read
     * these bits.
     */
    public int flags;

    public AbstractAdSession(AdSession controller, AdEventListener eventSink) {
        ArgChecks.checkNotNull(controller, "controller");
        this.controller = controller;
        this.eventSink = eventSink;
    }

    public void onAdClosed(AdAgent agent) {
        ArgChecks.checkNotNull(agent, "agent");
    }

    public void onAdFailed(AdAgent agent, Throwable th) {
        ArgChecks.checkNotNull(agent, "agent");
        // Value 3 sets the shown and impression bits, so a later onShown returns at once and never
        // records revenue for a failed show.
        this.flags = 3;
    }

    /**
     * Sends a "PSV_AdEvent" bundle only when AdsManager is not initialized, the agent has a
     * non-empty network name, the controller has a manager and the reporter's adFlags enable this
     * agent's category. Otherwise the call does nothing.
     */
    public final void reportAnalytics(String event, AdAgent adAgent) {
        ArgChecks.checkNotNull(event, "action");
        ArgChecks.checkNotNull(adAgent, "agent");
        if (!AdsManager.initialized) {
            if (!(adAgent.getNetworkName().length() == 0)) {
                AdsInitializer adsInitializer = this.controller.manager;
                if (adsInitializer != null) {
                    String adFormat = adsInitializer.config.waterfallName;
                    AnalyticsReporter reportDebugLog = AdsManager.analytics;
                    Objects.requireNonNull(reportDebugLog);
                    // Category bit: 4 for the "LastPage" network, otherwise 2 for banner agents
                    // and 1 for all others; every bit of the chosen value must be set in adFlags.
                    int i = 4;
                    if (!ArgChecks.isEqual(adAgent.getNetworkName(), "LastPage")) {
                        i = adAgent instanceof BannerAdBase ? 2 : 1;
                    }
                    if ((reportDebugLog.adFlags & i) == i) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ad", adAgent.getAdType().name());
                        bundle.putString("action", event);
                        bundle.putString("adapter", ((AdFallback) adAgent.networkInfo).getKey());
                        if (ArgChecks.isEqual(event, "TryShow")) {
                            try {
                                double d = 0.0d;
                                // Price is scaled by 1000 and rounded, so 0.0042 becomes 4. Agents
                                // with networkIndex 2 report 0, and a failure here is only logged
                                // so the event is still sent.
                                if (adAgent.networkIndex != 2) {
                                    d = adAgent.price * 1000.0d;
                                }
                                bundle.putLong("price", MathKt.roundToLong(d));
                            } catch (Throwable th) {
                                PangleAdUtils.appendErrorClass(th, "Analytics cpm failed: ");
                            }
                        }
                        if (!(adFormat == null || adFormat.length() == 0)) {
                            bundle.putString("waterfall", adFormat);
                        }
                        reportDebugLog.logEvent(bundle, "PSV_AdEvent");
                    }
                }
            }
        }
    }

    /**
     * Marks the impression bit before any work, so a throw below still blocks a second count from
     * onShown.
     */
    public final void recordImpression(AdAgent adAgent, AdSnapshot adSnapshot) {
        this.flags |= 2;
        double d = adSnapshot.revenue;
        String format = AdsManager.formatForPrice.format(d);
        adAgent.logDebug("Impression: " + format);
        AdType adType = this.controller.type;
        String name = adType.name();
        ArgChecks.checkNotNull(name, "format");
        AdsManager.impressionDepth++;
        if (d > 0.0d) {
            // Revenue is accumulated in millionths: 0.0015 adds 1500. Zero or negative revenue
            // only increments the depth counter.
            AdsManager.impressionRevenue += MathKt.roundToLong(d * 1E06);
        }
        // Both counters are written on each impression; without an application only memory is
        // updated, and preference failures are logged, not thrown.
        Application application = ((ActivityTracker) AdsManager.contextService).application;
        if (application != null) {
            try {
                SharedPreferences.Editor editor = AdFailureNotifier.getPreferences(application).edit();
                editor.putInt("prefs_impression_depth", AdsManager.impressionDepth);
                editor.putLong("prefs_impression_revenue", AdsManager.impressionRevenue);
                editor.apply();
            } catch (Throwable th) {
                PangleAdUtils.appendErrorClass(th, "Edit CAS Prefs failed: ");
            }
        }
        // Revenue forwarding skips empty and "LastPage" networks, snapshots with sourceType 2, and
        // reporters that have neither bit 128 nor bit 256 set.
        if (!AdsManager.initialized) {
            String networkName = adSnapshot.network;
            if (!((networkName.length() == 0) || ArgChecks.isEqual(networkName, "LastPage"))) {
                AnalyticsReporter reportDebugLog = AdsManager.analytics;
                Objects.requireNonNull(reportDebugLog);
                if (adSnapshot.sourceType != 2) {
                    int i = reportDebugLog.adFlags;
                    if ((i & 128) == 128 || (i & 256) == 256) {
                        boolean z;
                        // Bit 1024 bundles every format and bit 2048 bundles banners only. Bundled
                        // revenue is summed into bundleRevenue and persisted instead of being
                        // tracked per impression.
                        if ((i & 1024) == 1024) {
                            z = true;
                        } else {
                            z = (i & 2048) == 2048 && adSnapshot.adType == AdType.Banner;
                        }
                        if (z) {
                            if (d > 0.0d) {
                                AdsManager.bundleRevenue += MathKt.roundToLong(d * 1E06);
                                Application bundleApplication = ((ActivityTracker) AdsManager.contextService).application;
                                if (bundleApplication != null) {
                                    try {
                                        SharedPreferences.Editor editor = AdFailureNotifier.getPreferences(bundleApplication).edit();
                                        editor.putLong("impression_revenue_bundle", AdsManager.bundleRevenue);
                                        editor.apply();
                                    } catch (Throwable th) {
                                        PangleAdUtils.appendErrorClass(th, "Edit CAS Prefs failed: ");
                                    }
                                }
                            }
                        } else {
                            reportDebugLog.trackImpression(NetworkUtils.mapNetworkName(networkName), name, adSnapshot.identifier, adSnapshot.revenue);
                        }
                    }
                }
            }
        }
        // Throws NullPointerException if no format manager is registered for this ad type's
        // ordinal.
        Objects.requireNonNull(AdsManager.formatManagers[adType.ordinal()]);
    }

    /**
     * Sets the close-pending bit once. InterstitialAdSession.onAdClosed checks this bit to decide
     * whether to emit the completion event.
     */
    public void markPendingClose() {
        int i = this.flags;
        if (((i & 4) == 4) != false) {
            return;
        }
        this.flags = i | 4;
        Objects.requireNonNull(AdsManager.formatManagers[this.controller.type.ordinal()]);
    }

    /**
     * Runs once per session, guarded by bit 1. A reusable agent, or an impression already counted,
     * yields event 5 with the snapshot; otherwise the impression is recorded first and event 7
     * follows.
     */
    public final void onShown(AdAgent adAgent) {
        ArgChecks.checkNotNull(adAgent, "agent");
        int i = this.flags;
        if (((i & 1) == 1) != false) {
            return;
        }
        this.flags = i | 1;
        AdSnapshot adSnapshot = new AdSnapshot(adAgent);
        String str = adSnapshot.responseId;
        if (str != null) {
            adAgent.logDebug("Shown creative: " + str);
        } else {
            adAgent.logDebug("Shown");
        }
        StatusEventTask statusEventTask = new StatusEventTask(this.eventSink);
        if (adAgent.isReusable() || ((this.flags & 2) == 2) != false) {
            statusEventTask.set(5, adSnapshot);
            return;
        }
        recordImpression(adAgent, adSnapshot);
        statusEventTask.set(7, adSnapshot);
    }
}
