/*
 * A speed-and-pitch hook whose empty body leaves target unchanged.
 */
package app.player.adapter;

import com.applovin.exoplayer2.ar;
import com.applovin.exoplayer2.p;

public final class PlaybackUtils {
    public static void applySpeedAndPitch(ar target, float speed, float pitch) throws p {
    }
}
