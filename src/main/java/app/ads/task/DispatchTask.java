/*
 * A Runnable that calls g.OooOO0O on its target for kind 0 and b.OooO00o for any other kind.
 */
package app.ads.task;

import com.applovin.impl.adview.activity.b.g;
import com.applovin.impl.sdk.b.b;

public final class DispatchTask implements Runnable {

	public final int kind;
	public final Object target;

	@Override
	public void run() {
		switch (kind) {
		default: b.OooO00o((b) target); break;
		case 0: g.OooOO0O((g) target); break;
		}
	}

	public DispatchTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
