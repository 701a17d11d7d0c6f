/*
 * A Runnable that calls f.OooOOOo on its target for kind 0 and p5.d for any other kind.
 */
package app.ads.task;

import com.applovin.impl.adview.activity.b.f;
import com.inmobi.media.p5;

public final class ActionTask implements Runnable {

	public final int kind;
	public final Object target;

	@Override
	public void run() {
		switch (kind) {
		default: p5.d((p5) target); break;
		case 0: f.OooOOOo((f) target); break;
		}
	}

	public ActionTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
