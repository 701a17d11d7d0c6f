/*
 * Sets the insets for one inset type mask on a WindowInsets builder.
 */
package app.location;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsBuilderHelper {

    public static void setInsetsAt(WindowInsets.Builder builder, int insetType, Insets insets) {
        builder.setInsets(insetType, insets);
    }
}
