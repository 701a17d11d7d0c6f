/*
 * Pre-draw listener whose constructor and onPreDraw callback both throw NullPointerException
 * through throw null.
 */
package app.image;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public PreDrawListener() {
        throw null;
    }

    @Override
    public final boolean onPreDraw() {
        throw null;
    }

}
