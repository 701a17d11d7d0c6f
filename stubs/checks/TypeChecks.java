// Stand-in for the Kotlin type model copy (package checks): error-type test and the "no value yet" marker.
package checks;

import types.KotlinType;
import types.SimpleType;
import types.WrappedType;

public final class TypeChecks {
    public static final Object UNSET = new Object();

    private TypeChecks() {
    }

    public static boolean isError(KotlinType type) {
        if (type instanceof WrappedType) {
            return ((WrappedType) type).lowerBound.isError || ((WrappedType) type).upperBound.isError;
        }
        return type instanceof SimpleType && ((SimpleType) type).isError;
    }
}
