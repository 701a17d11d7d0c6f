/*
 * A Runnable that takes a kind and two arguments and runs one callback per kind. Kind 0 forwards a
 * MaxAd to MediationServiceImpl.a and kind 1 hands an Interstitial to a7.b. Any other kind except
 * 2 passes a Map to e.OooO0oo. Kind 2 builds a native-ad binding from a campaign list and stores
 * the result on the loader.
 */
package app.ads.callback;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAd;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.a7;
import com.inmobi.ads.controllers.e;
import com.mbridge.msdk.out.Campaign;

import java.util.List;
import java.util.Map;

import ad.network.BidNativeAd;
import ad.network.BidNativeLoader;

public final class MediationCallbackTask implements Runnable {

	public final int kind;
	public final Object first;
	public final Object second;

	@Override
	public void run() {
		switch (kind) {
		default: e.OooO0oo((e) first, (Map) second); break;
		case 2: {
			// The list must hold at least one Campaign, because get(0) throws on an empty list and
			// only the first entry is used.
			final List list = (List) first;
			final BidNativeLoader loader = (BidNativeLoader) second;
			// The binding receives the loader's handler before the next line clears that handler,
			// so afterwards only the binding holds it.
			final BidNativeAd binding = new BidNativeAd((Campaign) list.get(0), loader.handler, loader);
			loader.handler = null;
			// Keep the binding only when a view could be created for the first campaign.
			if ((loader.view = binding.createNativeAd(loader, loader.adSize)) != null) {
				// When createNativeAd returns null, loader.view is still overwritten with null and
				// loader.nativeAd keeps its earlier value.
				loader.nativeAd = binding;
			}
			break;
		}
		case 1: a7.b((InterstitialCallback) first, (Interstitial) second); break;
		case 0: MediationServiceImpl.a.OooO00o((MediationServiceImpl.a) first, (MaxAd) second); break;
		}
	}

	public MediationCallbackTask(final int kind, final Object first, final Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
}
