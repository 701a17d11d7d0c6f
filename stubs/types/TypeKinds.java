// Stand-in for the Kotlin type model copy (package types): the dynamic type is the flexible Nothing..Any?.
package types;

public final class TypeKinds {
    private TypeKinds() {
    }

    public static boolean isDynamic(KotlinType type) {
        return type instanceof WrappedType
                && ((WrappedType) type).lowerBound.name.equals("Nothing")
                && ((WrappedType) type).upperBound.name.equals("Any?");
    }
}
