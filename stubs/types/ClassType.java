// Stand-in for the Kotlin type model copy (package types): a class's type, which knows the constructor it is made by.
package types;

public class ClassType extends SimpleType {
    public final TypeConstructor constructor;

    public ClassType(String name, TypeConstructor constructor) {
        super(name, false);
        this.constructor = constructor;
    }
}
