// Stand-in for the media engine's rating of type 1 (package app.billing): rebuilt from a rating bundle, whose values it keeps.
package app.billing;

import android.os.Bundle;

public final class ToggleRating extends Rating {
    public static final NavArgsReaderCallback CREATOR = bundle -> {
        if (bundle.getInt(KEY_RATING_TYPE, -1) != 1) {
            throw new IllegalArgumentException("Not a rating of type 1");
        }
        return new ToggleRating(bundle);
    };

    /** The values it was rebuilt from. */
    public final Bundle values;

    private ToggleRating(Bundle values) {
        this.values = new Bundle(values);
    }
}
