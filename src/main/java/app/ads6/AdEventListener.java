/*
 * Callbacks for an ad's load, failure, playback, reward and closing.
 */
package app.ads6;

public interface AdEventListener {
	void onAdLoaded();
	void onAdFailed();
	void onAdStarted();
	void onAdStopped();
	void onAdReward();
	void onAdClosed();
	void onAdReady();
}
