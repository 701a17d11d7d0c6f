/*
 * A Runnable that holds a kind code and three untyped arguments, and when run passes them to one
 * of two static helpers. Kind 0 calls g.OooO00o with adapter response parameters and an Activity.
 * Every other kind calls f.OooO00o with two strings. The arguments are cast only inside run(), so
 * a kind that does not match its arguments fails there with a ClassCastException, not at
 * construction.
 */
package app.ads.callback;

import android.app.Activity;

import com.applovin.impl.mediation.g;
import com.applovin.impl.sdk.f;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseTask implements Runnable {

	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	@Override
	public void run() {
		// Java matches case 0 wherever it sits in the switch, so only kinds other than 0 reach
		// default.
		switch (kind) {
		default: f.OooO00o((f.a) first, (String) second, (String) third);
			break;
		case 0:
			g.OooO00o((g) first, (MaxAdapterResponseParameters) second, (Activity) third);
			break;
		}
	}

	/**
	 * The kind comes last here, after the three arguments, unlike the constructors that put the
	 * kind first.
	 */
	public AdapterResponseTask(final Object first, final Object second, final Object third, final int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
