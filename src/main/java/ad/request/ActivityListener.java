/*
 * Callback interface that receives each AdResponse event through its one method, onEvent.
 */
package ad.request;

public interface ActivityListener {
    void onEvent(AdResponse event);
}
