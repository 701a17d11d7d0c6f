// Stand-in for the Kotlin type model copy (package descriptor): a class, whose type constructor holds its supertypes.
package descriptor;

import java.util.Collection;

import types.KotlinType;
import types.TypeConstructor;

public class ProgressTimeoutTask implements TypeHolder {
    private final TypeConstructor typeConstructor;

    public ProgressTimeoutTask(Collection<KotlinType> supertypes) {
        this.typeConstructor = new TypeConstructor(this, supertypes);
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        return typeConstructor;
    }
}
