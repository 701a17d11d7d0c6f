/*
 * Callback interface with a single completion notification.
 */
package review.service;

public interface ServiceListener {
    void onFinished();
}
