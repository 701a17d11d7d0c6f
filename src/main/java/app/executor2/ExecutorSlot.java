/*
 * Declares an empty final class with no fields or methods declared.
 */
package app.executor2;

public final class ExecutorSlot {
}
