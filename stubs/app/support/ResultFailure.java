// Stand-in for the coroutine library's failed-completion marker (package app.support): carries the exception.
package app.support;

public class ResultFailure {
    public final Throwable exception;
    /**
     * handled is fixed at construction here, while the coroutine library's failure marker can
     * still be marked handled later, once.
     */
    public final boolean handled;

    public ResultFailure(boolean handled, Throwable exception) {
        this.handled = handled;
        this.exception = exception;
    }
}
