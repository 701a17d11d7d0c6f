/*
 * Unchecked failure set on each queued task when binding fails.
 */
package review.service;

public final class BindFailedException extends RuntimeException {

    public BindFailedException() {
        super("Failed to bind to the service.");
    }
}
