/*
 * Represents an ad slot size in density-independent pixels and offers three preset sizes. It
 * converts a size to physical pixels through the display density and picks the largest preset that
 * fits inside a given size. Equality and hashing use only width and height, so flags never affect
 * comparison.
 */
package app.ads.api;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import ads.tasks.AudioExtractorFactory;

import util.ArgChecks;

public final class AdSize2 {

    public AdSize2(int width, int height, int flags) {
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    /**
     * Banner Mobile.
     */
    public static final AdSize2 BANNER = new AdSize2(320, 50, 0);

    /**
     * Leaderboard.
     */
    public static final AdSize2 LEADERBOARD = new AdSize2(728, 90, 0);

    /**
     * Rectangular Medium.
     */
    public static final AdSize2 MEDIUM_RECTANGLE = new AdSize2(300, 250, 0);

    /**
     * Width in density-independent pixels.
     */
    public final int width;

    /**
     * Height in density-independent pixels.
     */
    public final int height;

    /**
     * Extra integer stored as given; every preset uses 0, and no method here reads it.
     */
    public final int flags;

    public final int getWidthInPixels(@NonNull Context context) {
        ArgChecks.checkNotNull(context, "context");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        ArgChecks.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");
        // Adding 0.5 before truncation rounds to the nearest pixel; for example, width 320 at
        // density 2.625 gives 840.5, which becomes 840.
        return (int) (width * displayMetrics.density + 0.5f);
    }

    public final int getHeightInPixels(@NonNull Context context) {
        ArgChecks.checkNotNull(context, "context");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        ArgChecks.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");
        return (int) (height * displayMetrics.density + 0.5f);
    }

    public final AdSize2 findLargestFit() {
        // Presets are ordered by area from largest to smallest, so the first one that fits both
        // dimensions is returned. For example, 728 by 300 yields MEDIUM_RECTANGLE, 320 by 60
        // yields BANNER, and anything narrower than 320 or shorter than 50 yields null.
        AdSize2[] fits = new AdSize2[] { MEDIUM_RECTANGLE, LEADERBOARD, BANNER };
        for (int i = 0; i < 3; i++) {
            AdSize2 size = fits[i];
            if (width >= size.width && height >= size.height) {
                return size;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public final String toString() {
        // Writes the opening parenthesis, the width and the separator; the height and the closing
        // parenthesis are handed to the helper to finish the text.
        StringBuilder sb = new StringBuilder("(").append(width).append(", ");
        return AudioExtractorFactory.appendIntAndChar(sb, height, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AdSize2)) {
            return false;
        }
        AdSize2 adSize = (AdSize2) o;
        // Flags are ignored, so two sizes that differ only in flags are equal.
        return adSize.width == width && adSize.height == height;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals; for example, BANNER hashes to 320 * 31 + 50 = 9970.
        return width * 31 + height;
    }
}
