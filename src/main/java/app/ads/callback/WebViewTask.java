/*
 * A Runnable that either calls g.OooOOOO with adapter response parameters and an Activity (kind 0)
 * or, for any other kind, calls WebView.OooO00o with a string and a ValueCallback<String>. The
 * cast to ValueCallback<String> is unchecked, so a callback expecting another type fails only when
 * it is called.
 */
package app.ads.callback;

import android.app.Activity;
import android.webkit.ValueCallback;

import com.applovin.impl.mediation.g;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.unity3d.services.core.webview.WebView;

public final class WebViewTask implements Runnable {

	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	@Override
	public void run() {
		switch (kind) {
		default: WebView.OooO00o((WebView) first, (String) second, (ValueCallback<String>) third);
			break;
		case 0:
			g.OooOOOO((g) first, (MaxAdapterResponseParameters) second, (Activity) third);
			break;
		}
	}

	public WebViewTask(final Object first, final Object second, final Object third, final int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
