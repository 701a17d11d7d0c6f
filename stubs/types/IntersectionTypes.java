// Stand-in for the Kotlin type model copy (package types): builds a flexible type from its bounds.
package types;

public final class IntersectionTypes {
    private IntersectionTypes() {
    }

    /** Equal bounds give the simple type itself. */
    public static KotlinType createFlexible(SimpleType lowerBound, SimpleType upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new WrappedType(lowerBound, upperBound);
    }
}
