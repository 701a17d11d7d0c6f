// Stand-in for the Bigo rewarded ad events: the ad events and the reward.
package sg.bigo.ads.api;

public interface RewardAdInteractionListener extends AdInteractionListener {
    void onAdRewarded();
}
