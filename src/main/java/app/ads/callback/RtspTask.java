/*
 * A Runnable that either calls g.OooOOOo with an a and an Activity (kind 0) or handles a string
 * and a response for a request. In the second case it writes the string onto the request's session
 * callback. It stores the response's entry, if there is one, in the owner's tracker map under the
 * response's index and sets the owner's OooOoo flag. Last, it always calls the owner's OooO0oo().
 */
package app.ads.callback;

import android.app.Activity;

import com.applovin.impl.mediation.b.a;
import com.applovin.impl.mediation.g;
import com.google.android.exoplayer2.source.rtsp.OooO00o_2;
import com.google.android.exoplayer2.source.rtsp.OooO0O0_2;
import com.google.android.exoplayer2.source.rtsp.OooO0o_2;
import com.google.android.exoplayer2.source.rtsp.OooOO0O_2;
import com.google.android.exoplayer2.source.rtsp.OooOO0_2;

import streaming.SessionCallbackHolder;

public final class RtspTask implements Runnable {

	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	@Override
	public void run() {
		switch (kind) {
		default: {
			final OooO0O0_2 request = (OooO0O0_2) first;
			final String value = (String) second;
			final OooO00o_2 response = (OooO00o_2) third;
			// The request's OooO0OO must be a SessionCallbackHolder, or the cast throws.
			final OooOO0_2.OooO0OO_2 callback = ((SessionCallbackHolder) request.OooO0OO).callback;
			callback.OooO0OO = value;
			final OooOO0O_2.OooO00o_2 entry = response.OooO0oO();
			final OooOO0_2 owner = callback.this$0;
			// A null entry skips both the map write and the flag, but OooO0oo() below still runs.
			if (entry != null) {
				final OooO0o_2 tracker = owner.OooOO0O;
				final int index = response.OooO0OO();
				// put replaces any entry already stored under the same index.
				tracker.OooOOo0.OooOO0.put(index, entry);
				owner.OooOoo = true;
			}
			owner.OooO0oo();
			break;
		}
		case 0:
			g.OooOOOo((g) first, (a) second, (Activity) third);
			break;
		}
	}

	public RtspTask(final Object first, final Object second, final Object third, final int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
