/*
 * Callback contract for handing an InterruptedException to an implementer.
 */
package app.net;

public interface ExceptionHandler {
    void onInterrupted(InterruptedException e);
}
