// Stand-in for the Kotlin type model copy (package types): a type's constructor: the classifier that declares it and its supertypes.
package types;

import java.util.Collection;

import descriptor.TypeHolder;

public final class TypeConstructor {
    public final TypeHolder declarationDescriptor;
    private final Collection<KotlinType> supertypes;

    public TypeConstructor(TypeHolder declarationDescriptor, Collection<KotlinType> supertypes) {
        this.declarationDescriptor = declarationDescriptor;
        this.supertypes = supertypes;
    }

    public Collection<KotlinType> getSupertypes() {
        return supertypes;
    }
}
