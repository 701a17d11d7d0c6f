// Stand-in for the Kotlin type model copy (package types): a flexible type lowerBound..upperBound.
package types;

public class WrappedType extends KotlinType {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public WrappedType(SimpleType lowerBound, SimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public String toString() {
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
