package ads.callbacks;

/**
 * Callback interface for full-screen interstitial ad lifecycle events.
 */
public interface InterstitialAdListener2 {

    /**
     * Invoked when the interstitial ad is loaded.
     */
    void onInterstitialAdLoaded();

    /**
     * Invoked when ad fails to load.
     */
    void onInterstitialAdFailed(String error);

    /**
     * Invoked when the ad is closed.
     */
    void onInterstitialAdClosed();

    /**
     * Invoked when the user clicks the ad.
     */
    void onInterstitialAdClicked();
}
