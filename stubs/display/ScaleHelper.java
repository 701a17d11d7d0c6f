// Stand-in for the animation library's utils copy (package display): the screen density that dp values are multiplied by.
package display;

import android.content.res.Resources;

public final class ScaleHelper {
    private ScaleHelper() {
    }

    public static float getDefaultScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
