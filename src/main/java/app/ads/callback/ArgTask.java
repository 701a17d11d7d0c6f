/*
 * A Runnable that stores a kind and three arguments and, when run, forwards them to one static
 * call chosen by the kind. Kind 0 calls g.OooO0o0 with a Runnable and an a. Kind 1 calls m.OooOooo
 * with an ad-view event listener, the ad and the ad view. Every other kind calls r5.a with two
 * strings.
 */
package app.ads.callback;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.mediation.b.a;
import com.applovin.impl.mediation.g;
import com.applovin.impl.sdk.utils.m;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.media.r5;

public final class ArgTask implements Runnable {

	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	@Override
	public void run() {
		// The casts in each branch fix which argument types each kind accepts, so callers must
		// pass the arguments in exactly this order.
		switch (kind) {
		default: r5.a((r5) first, (String) second, (String) third); break;
		case 0: g.OooO0o0((g) first, (Runnable) second, (a) third); break;
		case 1: m.OooOooo((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third); break;
		}
	}

	public ArgTask(final Object first, final Object second, final Object third, final int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
