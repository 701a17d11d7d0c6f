/*
 * Callbacks for a shown and a hidden state change.
 */
package app.net;

public interface StateListener {
    void onShown();

    void onHidden();
}
