/*
 * Runs PromoteManager.fetchPromoteJson on whatever thread executes it and discards the returned
 * text.
 */
package app.promote;

public final class PromoteLoader implements Runnable {

    public final PromoteManager manager;

    public PromoteLoader(PromoteManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        PromoteManager.fetchPromoteJson(this.manager);
    }
}
