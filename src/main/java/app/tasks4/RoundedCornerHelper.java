/*
 * Wraps Display.getRoundedCorner, returning the corner at the given position, or null when the
 * display reports none there.
 */
package app.tasks4;

import android.view.Display;
import android.view.RoundedCorner;

public final class RoundedCornerHelper {
    public static RoundedCorner roundedCornerOf(int position, Display self) {
        return self.getRoundedCorner(position);
    }
}
