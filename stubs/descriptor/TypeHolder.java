// Stand-in for the Kotlin type model copy (package descriptor): a classifier, known by its type constructor.
package descriptor;

import types.TypeConstructor;

public interface TypeHolder {
    TypeConstructor getTypeConstructor();
}
