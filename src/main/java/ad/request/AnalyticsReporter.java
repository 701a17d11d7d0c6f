/*
 * Sends ad impression revenue events to a reflection-backed analytics wrapper, which is created
 * lazily on first use once the tracked application exists. trackImpression builds one bundle and,
 * depending on bits in adFlags, logs it under one or both event names through logEvent.
 * flushSessionRevenue turns the accumulated bundle revenue into a single impression event and
 * resets both the in-memory total and its stored preference. Errors are caught and passed to the
 * error helper instead of being thrown.
 */
package ad.request;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.sdk.FirebaseAnalyticsWrapper;

import ads.pangle.PangleAdUtils;

import app.mediation.bigo.AdFailureNotifier;

public final class AnalyticsReporter {
    
    /**
     * Null until logEvent creates it, and it stays null if creation failed, which makes every
     * later logEvent a no-op.
     */
    public FirebaseAnalyticsWrapper firebaseAnalytics;
    /**
     * Bit set for reporting: 128 enables "CAS_Impression", 256 enables "ad_impression", and 1024
     * or 2048 enables revenue flushing. AdSnapshot also reads 512 with the first two bits. The
     * default of 4 sets none of these.
     */
    public int adFlags = 4;
    /**
     * Limits wrapper creation to one attempt, made after an application becomes available.
     */
    public boolean initPending = true;
    /**
     * Revenue multiplier that AdSnapshot applies when its full-revenue condition fails; 0.9 keeps
     * 90%.
     */
    public float revenueFactor = 0.9f;
    
    
    public final void logEvent(Bundle data, String event) {
        FirebaseAnalyticsWrapper firebaseAnalytics;
        // The flag is cleared only once an application exists, so events logged before then retry
        // creation on the next call.
        if (this.initPending) {
            Application application = ((ActivityTracker) AdsManager.contextService).application;
            if (application != null) {
                this.initPending = false;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    firebaseAnalytics = new FirebaseAnalyticsWrapper(application);
                } catch (ClassNotFoundException e) {
                    // Firebase Analytics is not linked
                    firebaseAnalytics = null;
                } catch (Throwable e2) {
                    PangleAdUtils.appendErrorClass(e2, "Initialize Firebase Analytics error: ");
                    firebaseAnalytics = null;
                }
                // On failure the field stays null, and nothing retries because initPending is
                // already false.
                this.firebaseAnalytics = firebaseAnalytics;
            }
        }
        FirebaseAnalyticsWrapper analytics = this.firebaseAnalytics;
        if (analytics != null) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                Object[] args = {event, data};
                // Calls the wrapped object's logging method by reflection, with the event name
                // first and the bundle second.
                analytics.logMethod.invoke(analytics.instance, args);
            } catch (ClassNotFoundException e3) {
                // Firebase Analytics is not linked
            } catch (Throwable e4) {
                PangleAdUtils.appendErrorClass(e4, "Analytics: ");
            }
        }
    }
    
    public final void trackImpression(String source, String format, String unitName, double value) {
        // Example: adFlags 384 (128 plus 256) sets both, so the same bundle is logged twice, once
        // under each event name.
        boolean logCas = (this.adFlags & 128) == 128;
        boolean logFirebase = (this.adFlags & 256) == 256;
        if (!logCas && !logFirebase) {
            return;
        }
        Bundle data = new Bundle();
        data.putString("ad_platform", "CAS");
        data.putString("ad_source", source);
        data.putString("ad_format", format);
        data.putString("ad_unit_name", unitName);
        data.putString("currency", "USD");
        data.putDouble("value", value);
        if (logFirebase) {
            logEvent(data, "ad_impression");
        }
        if (logCas) {
            logEvent(data, "CAS_Impression");
        }
    }
    
    public final void flushSessionRevenue() {
        long value = AdsManager.bundleRevenue;
        if (value == 0L) {
            return;
        }
        // If neither flushing bit is set, the total is left in place for a later call.
        if ((this.adFlags & 1024) == 1024 || (this.adFlags & 2048) == 2048) {
            // The stored total is in millionths of a dollar, so 2500000 becomes 2.5 USD.
            double revenue = value / 1E06;
            trackImpression("ads_bundle", "ads_bundle", "ads_bundle", revenue);
            // The in-memory total is zeroed even if the preference write below fails.
            AdsManager.bundleRevenue = 0L;
            Application application = ((ActivityTracker) AdsManager.contextService).application;
            if (application != null) {
                try {
                    SharedPreferences.Editor editor = AdFailureNotifier.getPreferences(application).edit();
                    editor.putLong("impression_revenue_bundle", 0L);
                    editor.apply();
                } catch (Throwable th) {
                    PangleAdUtils.appendErrorClass(th, "Edit CAS Prefs failed: ");
                }
            }
            if (AdsManager.debugMode) {
                AdsManager.formatForPrice.format(revenue);
            }
        }
    }
}
