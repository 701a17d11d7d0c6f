package app.mediation.bigo;

import sg.bigo.ads.api.Ad;

/**
 * Generic interface for accessing BigoAds ads
 */
public interface AdProvider {
    /**
     * Implementations here return null before a load and after clearState.
     */
    Ad getAd();
}
