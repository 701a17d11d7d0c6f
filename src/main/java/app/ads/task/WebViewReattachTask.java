/*
 * A Runnable whose kinds 0, 1 and 2 pass the target to a single static call each. Any other kind
 * re-attaches a TestSuiteActivity's web view inside its container. If the view from OooO.c() has
 * no parent, it removes the view from OooO.d() from the container, adds the c() view filling the
 * container, and then calls OooO.b().
 */
package app.ads.task;

import android.widget.RelativeLayout;

import com.applovin.impl.adview.activity.b.g;
import com.applovin.impl.sdk.b.b;
import com.inmobi.media.ja;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

import util.ArgChecks;

public final class WebViewReattachTask implements Runnable {

	public final int kind;
	public final Object target;

	@Override
	public void run() {
		switch (kind) {
		case 0: g.OooO0oo((g) target); break;
		case 1: b.OooO0Oo((b) target); break;
		case 2:
			ja.a((ja) target);
			break;
		default: {
			final TestSuiteActivity activity = (TestSuiteActivity) target;
			if (activity.OooO == null) {
				// The throw null runs only if illegalNull returns, and then it raises a
				// NullPointerException.
				ArgChecks.illegalNull("mWebViewWrapper");
				throw null;
			}
			// Only re-attach when the web view has been detached from its parent.
			if (activity.OooO.c().getParent() == null) {
				// Each field is checked again before every use instead of being held in a local.
				if (activity.OooO0oo == null) {
					ArgChecks.illegalNull("mContainer");
					throw null;
				}
				if (activity.OooO == null) {
					ArgChecks.illegalNull("mWebViewWrapper");
					throw null;
				}
				// The view removed comes from d(), while the view added below comes from c().
				activity.OooO0oo.removeView(activity.OooO.d());
				if (activity.OooO0oo == null) {
					ArgChecks.illegalNull("mContainer");
					throw null;
				}
				if (activity.OooO == null) {
					ArgChecks.illegalNull("mWebViewWrapper");
					throw null;
				}
				// Both dimensions use MATCH_PARENT, so the re-added view fills the container.
				activity.OooO0oo.addView(activity.OooO.c(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
				if (activity.OooO == null) {
					ArgChecks.illegalNull("mWebViewWrapper");
					throw null;
				}
				// b() runs only after the view is attached again, and is skipped whenever the view
				// already had a parent.
				activity.OooO.b();
			}
			break;
		}
		}
	}

	public WebViewReattachTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
