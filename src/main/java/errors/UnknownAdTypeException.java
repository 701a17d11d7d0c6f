/*
 * Marks an ad format a network cannot serve, as an UnsupportedOperationException carrying either a
 * fixed default message or the caller's own.
 */
package errors;

/**
 * Thrown when a network is asked for an ad format it does not serve.
 */
public class UnknownAdTypeException extends UnsupportedOperationException {
    public UnknownAdTypeException() {
        super("Format not supported");
    }

    public UnknownAdTypeException(String message) {
        super(message);
    }
}
