/*
 * A one-method callback carrying no data about which unit changed.
 */
package app.ads.core;

/**
 * Told whenever one unit of a session changed its load state.
 */
public interface ReadyListener {
    void onReady();
}
