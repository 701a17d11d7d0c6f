// Stand-in for the media engine's empty DRM-session release (package support): nothing to free; counts the releases.
package support;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReleaseHooks {
    public static final AtomicInteger released = new AtomicInteger();

    private ReleaseHooks() {
    }

    public static void onRelease() {
        released.incrementAndGet();
    }
}
