// Stand-in for the Kotlin type model copy (package types): upper bounds, and the dynamic type (the flexible Nothing..Any?).
package types;

public final class TypeKinds {
    private TypeKinds() {
    }

    /** The upper bound of a flexible type; a simple type is its own bound. */
    public static SimpleType upperBoundOf(KotlinType type) {
        return type instanceof WrappedType ? ((WrappedType) type).upperBound : (SimpleType) type;
    }

    public static boolean isDynamic(KotlinType type) {
        return type instanceof WrappedType
                && ((WrappedType) type).lowerBound.name.equals("Nothing")
                && ((WrappedType) type).upperBound.name.equals("Any?");
    }
}
