// Stand-in for the Vungle SDK's interstitial ad listener (renamed copy, package adsdk).
package adsdk;

public interface InterstitialAdListener2 extends BaseAdListener {
}
