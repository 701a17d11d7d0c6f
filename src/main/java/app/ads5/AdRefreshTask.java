/*
 * Defers a4.a(owner, null, enabled) as a Runnable so the call can be posted and run later.
 */
package app.ads5;

import com.inmobi.media.a4;

public final class AdRefreshTask implements Runnable {

    public final boolean enabled;
    public final a4 owner;

    public AdRefreshTask(a4 owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        a4.a(owner, null, enabled);
    }
}
