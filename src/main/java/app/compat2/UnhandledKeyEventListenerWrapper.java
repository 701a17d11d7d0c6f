/*
 * Wraps an androidx compat listener so it can be registered where the platform's unhandled-key
 * listener is required. Each event is forwarded unchanged, and the compat listener's boolean is
 * returned as the result.
 */
package app.compat2;

public final class UnhandledKeyEventListenerWrapper implements android.view.View.OnUnhandledKeyEventListener {
    public final androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat compat;

    public UnhandledKeyEventListenerWrapper(androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat onUnhandledKeyEventListenerCompat) {
        this.compat = onUnhandledKeyEventListenerCompat;
    }

    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(android.view.View view, android.view.KeyEvent keyEvent) {
        return this.compat.onUnhandledKeyEvent(view, keyEvent);
    }
}
