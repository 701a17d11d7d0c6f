// Stand-in for the Kotlin type model copy (package types): a type known by its name; error types carry the flag.
package types;

public class SimpleType extends KotlinType {
    public final String name;
    public final boolean isError;

    public SimpleType(String name, boolean isError) {
        this.name = name;
        this.isError = isError;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleType && ((SimpleType) other).name.equals(name) && ((SimpleType) other).isError == isError;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
