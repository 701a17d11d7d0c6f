/*
 * Finds a view by id within the given view's hierarchy, throwing when none matches.
 */
package app.future;

import android.view.View;

public final class ViewHelper {

    public static View findViewByIdOrThrow(int viewId, View view) {
        return view.requireViewById(viewId);
    }
}
