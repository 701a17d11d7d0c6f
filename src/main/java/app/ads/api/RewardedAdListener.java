package app.ads.api;

/**
 * Adds the reward callback to the display lifecycle.
 */
public interface RewardedAdListener extends AdEventListener {

    void onAdRewarded(AdInfo2 info);
}
