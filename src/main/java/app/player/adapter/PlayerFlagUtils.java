/*
 * Declares two flag setters for q.a whose bodies do nothing with their arguments.
 */
package app.player.adapter;

import com.applovin.exoplayer2.q;

public final class PlayerFlagUtils {
    public static void setSecondaryFlag(q.a target, boolean value) {
    }

    public static void setPrimaryFlag(q.a target, boolean value) {
    }
}
