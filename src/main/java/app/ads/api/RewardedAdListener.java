/*
 * Extends the ad event callbacks with a reward notification that does nothing by default.
 */
package app.ads.api;

public interface RewardedAdListener extends AdEventListener {

    default void onAdRewarded(AdInfo2 info) {
    }
}
