/*
 * Runs the stored script through evaluateJavascript on the a6's OooO0OO_4 field with no result
 * callback. Any Throwable is caught, so run() never throws.
 */
package app.net;

import com.ironsource.a6;

public final class JsEvaluateTask implements Runnable {

    public final String script;
    public final a6 webView;

    public JsEvaluateTask(a6 webView, String script, String extra) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        try {
            webView.OooO0OO_4.evaluateJavascript(script, null);
        } catch (Throwable th) {
            String str = webView.OooO0o0;
        }
    }
}
