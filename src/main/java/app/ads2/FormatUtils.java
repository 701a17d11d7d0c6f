/*
 * Static hooks over a format object; none reads or changes its arguments, and both getters return
 * null for every input.
 */
package app.ads2;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.v;

public final class FormatUtils {
    public static void bindFormat(a_2.a format, ac.a options) {
    }

    @Nullable
    public static v getMetadata(a_2.a format) {
        return null;
    }

    @Nullable
    public static byte[] getSampleData(a_2.a format) {
        return null;
    }
}
