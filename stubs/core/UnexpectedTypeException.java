// Stand-in for the Kotlin runtime's no-branch-matched error copy (package core): thrown when a value is of no expected kind.
package core;

public class UnexpectedTypeException extends RuntimeException {
    public UnexpectedTypeException() {
    }
}
