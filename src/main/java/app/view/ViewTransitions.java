/*
 * Changes a view's visibility without the usual setVisibility side effects.
 */
package app.view;

import android.view.View;

public final class ViewTransitions {

    public static void applyTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
