/*
 * Static stubs: every source is reported seekable and resolveTrack always returns null.
 */
package callbacks;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.h.p;

public final class MediaSourceHelper {

    public static boolean isSeekable(p source) {
        return true;
    }

    @Nullable
    public static ba resolveTrack(p source) {
        return null;
    }

}
