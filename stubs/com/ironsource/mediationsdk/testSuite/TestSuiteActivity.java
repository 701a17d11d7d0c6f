// Stand-in for the IronSource test-suite screen: a plain activity whose content is one frame, its container.
package com.ironsource.mediationsdk.testSuite;

import android.widget.RelativeLayout;
import android.view.View;
import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TestSuiteActivity extends Activity {
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
    }

    public ViewGroup getContainer() {
        return container;
    }

    public static int OooOO0O;

    /** Holds the test suite web view. */
    public WebViewWrapper OooO;
    /** The layout the web view is shown in. */
    public RelativeLayout OooO0oo;

    /** The test suite web view and the view shown in its place while it loads. */
    public static class WebViewWrapper {
        public final View webView;
        public final View placeholder;
        public boolean shown;

        public WebViewWrapper(View webView, View placeholder) {
            this.webView = webView;
            this.placeholder = placeholder;
        }

        public void b() {
            shown = true;
        }

        public View c() {
            return webView;
        }

        public View d() {
            return placeholder;
        }
    }
}
