/*
 * Checked exception for component state changes, carrying a message and optionally the exception
 * that caused it.
 */
package app.component;

public final class ComponentSwitchException extends Exception {
    public ComponentSwitchException(String err) {
        super(err);
    }

    public ComponentSwitchException(String err, Exception e) {
        super(err, e);
    }
}
