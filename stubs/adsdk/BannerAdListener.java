// Stand-in for the Vungle SDK's banner ad listener (renamed copy, package adsdk).
package adsdk;

public interface BannerAdListener extends BaseAdListener {
}
