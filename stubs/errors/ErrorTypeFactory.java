// Stand-in for the Kotlin type model copy (package errors): makes an error type that names its kind and detail.
package errors;

import types.SimpleType;

public final class ErrorTypeFactory {
    private ErrorTypeFactory() {
    }

    public static SimpleType createErrorType(ErrorTypeKind kind, String detail) {
        return new SimpleType("[Error type: " + kind + " " + detail + "]", true);
    }
}
