// Stand-in for the Vungle SDK's native ad listener (renamed copy, package adsdk).
package adsdk;

public interface NativeAdListener2 extends BaseAdListener {
}
