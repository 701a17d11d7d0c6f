/*
 * A Runnable that runs one call on its target, chosen by kind. Kind 0 calls qO() on an a, kind 1
 * passes an n to af.OooO00o, kind 2 calls OooOoO(false) on a DashMediaSource, and every other kind
 * calls j1.h.
 */
package app.ads.task;

import com.applovin.impl.adview.a;
import com.applovin.impl.sdk.af;
import com.applovin.impl.sdk.n;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.inmobi.media.j1;

public final class CallbackTask implements Runnable {

	public final int kind;
	public final Object target;

	@Override
	public void run() {
		switch (kind) {
		default: j1.h((j1) target); break;
		case 0: ((a) target).qO(); break;
		case 1:
			af.OooO00o((n) target);
			break;
		case 2:
			((DashMediaSource) target).OooOoO(false);
			break;
		}
	}

	public CallbackTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
