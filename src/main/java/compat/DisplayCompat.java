/*
 * Static helpers for text layout, resources and notifications. One obtains a StaticLayout builder,
 * one reads a color resource without a theme, and one sets the large icon shown in an expanded
 * big-picture notification.
 */
package compat;

import android.app.Notification;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.smithtommy.tvdemocode.R;

public final class DisplayCompat {

    /**
     * textSiae is passed as the end index of the text range that starts at 0, so it must not
     * exceed charSequence.length(). For example, "abc" with 3 lays out all three characters.
     */
    public static StaticLayout.Builder buildStaticLayout(CharSequence charSequence, int textSiae, TextPaint textPaint /* TextPaint */, int lineWidth) {
        return StaticLayout.Builder.obtain(charSequence, 0, textSiae, textPaint, lineWidth);
    }
    public static int getEditModeColor(Resources resources) {
        // A null theme means the color is resolved from the resources alone, with no theme
        // attributes applied.
        return resources.getColor(R.color.exo_edit_mode_background_color, null);
    }
    public static void setBigPictureIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigLargeIcon(icon);
    }

}
