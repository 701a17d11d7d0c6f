// Stand-in for a renamed library type (package app.actions): an action that runs later.
package app.actions;

public interface DeferredAction {
    void perform();
}
