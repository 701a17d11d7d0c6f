// Stand-in for the media engine's rating of type 3 (package app.billing): rebuilt from a rating bundle, whose values it keeps.
package app.billing;

import android.os.Bundle;

public final class LevelRating extends Rating {
    public static final NavArgsReaderCallback CREATOR = bundle -> {
        if (bundle.getInt(KEY_RATING_TYPE, -1) != 3) {
            throw new IllegalArgumentException("Not a rating of type 3");
        }
        return new LevelRating(bundle);
    };

    /** The values it was rebuilt from. */
    public final Bundle values;

    private LevelRating(Bundle values) {
        this.values = new Bundle(values);
    }
}
