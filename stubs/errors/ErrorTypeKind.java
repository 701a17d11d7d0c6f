// Stand-in for the Kotlin type model copy (package errors): why an error type was made.
package errors;

public enum ErrorTypeKind {
    INTERSECTION_OF_ERROR_TYPES
}
