/*
 * A Runnable that calls g.OooO (kind 0) or j1.c (kinds other than 0 and 1). For kind 1 it marks a
 * StateController as having an update pending and then refreshes it.
 */
package app.ads.task;

import com.applovin.impl.adview.activity.b.g;
import com.inmobi.media.j1;

import state.StateController;

public final class StateUpdateTask implements Runnable {

	public final int kind;
	public final Object target;

	@Override
	public void run() {
		switch (kind) {
		default: j1.c((j1) target); break;
		case 0: g.OooO((g) target); break;
		// The flag is set before refresh() is called, so it is already true while refresh runs;
		// being the last case, this branch needs no break.
		case 1:
			((StateController) target).updatePending = true;
			((StateController) target).refresh();
		}
	}

	public StateUpdateTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
