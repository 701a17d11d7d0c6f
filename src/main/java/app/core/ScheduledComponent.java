/*
 * Declares the single callback that a scheduled task invokes on a component.
 */
package app.core;

/** A component with work that a scheduled task runs on it. */
public interface ScheduledComponent {
    void runScheduled();
}
