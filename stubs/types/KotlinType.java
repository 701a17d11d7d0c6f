// Stand-in for the Kotlin type model copy (package types): a type, simple or flexible (WrappedType).
package types;

public abstract class KotlinType {
}
