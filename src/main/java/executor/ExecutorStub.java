/*
 * Declares an empty final class with no fields or methods.
 */
package executor;

public final class ExecutorStub {
}
