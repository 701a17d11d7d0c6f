/*
 * Checked exception that carries only a message saying why a load request could not start.
 */
package errors;

/**
 * A load request that could not be started; thrown by the load steps of ad units.
 */
public class AdException extends Exception {
    public AdException(String message) {
        // The message goes to Exception unchanged.
        super(message);
    }
}
