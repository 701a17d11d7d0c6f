package onesignal.notification;

/**
 * A single action with no arguments and no result.
 */
public interface Task2 {

    /**
     * Executes the current task.
     */
    void execute();
}
