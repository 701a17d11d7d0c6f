// Stand-in for a renamed library's pending action (package actions): dispatch runs it once.
package actions;

public class PendingAction {
    private Runnable action;

    public PendingAction(Runnable action) {
        this.action = action;
    }

    public static void dispatch(PendingAction pending) {
        Runnable run = pending.action;
        pending.action = null;
        if (run != null) {
            run.run();
        }
    }
}
