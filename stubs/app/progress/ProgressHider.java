// Stand-in for a renamed UI library's progress hider (package app.progress): hides the progress view it holds.
package app.progress;

import android.view.View;

public final class ProgressHider {
    /** Hides its progress view. */
    public static class Callback implements ProgressHost.Listener {
        public final View progress;

        public Callback(View progress) {
            this.progress = progress;
        }

        public void hide() {
            progress.setVisibility(View.GONE);
        }
    }
}
