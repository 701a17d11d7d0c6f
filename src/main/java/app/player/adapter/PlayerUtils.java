/*
 * Returns the ak value that player.aw() gives, without changing it.
 */
package app.player.adapter;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.q;

public final class PlayerUtils {
    public static ak getPlayerInfo(q player) {
        ak info = player.aw();
        return info;
    }
}
