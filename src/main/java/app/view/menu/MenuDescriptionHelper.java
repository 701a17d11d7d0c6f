/*
 * Sets a menu item's accessibility content description or its tooltip text through the
 * SupportMenuItem interface. Both texts may be null, and each method returns the item that the
 * call returns, so callers can chain further setters.
 */
package app.view.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

/** Small isolated helper. */
public final class MenuDescriptionHelper {
    @NonNull
    public static MenuItem setContentDescription(SupportMenuItem self, @Nullable CharSequence contentDescription) {
        return self.setContentDescription(contentDescription);
    }

    @NonNull
    public static MenuItem setTooltipText(SupportMenuItem self, @Nullable CharSequence tooltipText) {
        return self.setTooltipText(tooltipText);
    }
}
