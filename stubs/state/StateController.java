// Stand-in for a renamed library's state controller (package state): a refresh applies a pending update.
package state;

public class StateController {
    public boolean updatePending;
    public int updates;

    public void refresh() {
        if (updatePending) {
            updatePending = false;
            updates++;
        }
    }
}
