/*
 * A single no-argument callback that implementers run through onAction.
 */
package app.ads.core;

public interface AdAction {
    void onAction();
}
