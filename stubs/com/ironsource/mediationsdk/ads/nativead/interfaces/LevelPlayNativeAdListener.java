// Stand-in for the IronSource native-ad listener: hears both loading and interaction.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface LevelPlayNativeAdListener extends NativeAdLoadListener, NativeAdInteractionListener {
}
