/*
 * Declares four report hooks for an h.c callback, covering position, error, completion and offset;
 * their bodies are empty, so the callback is never invoked.
 */
package app.player.event;

import com.applovin.exoplayer2.b.h;

public final class ListenerHelper {
    public static void reportPosition(h.c callback, long positionMs) {
    }

    public static void reportError(h.c callback, Exception exception) {
    }

    public static void reportComplete(h.c callback) {
    }

    public static void reportOffset(h.c callback, long offsetMs) {
    }
}
