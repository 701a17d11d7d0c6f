// Stand-in for the Kotlin type model copy (package factory): the intersection of simple types, duplicates dropped.
package factory;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import types.SimpleType;

public final class TypeFactory {
    public static final TypeFactory INSTANCE = new TypeFactory();

    private TypeFactory() {
    }

    public SimpleType intersect(List<SimpleType> types) {
        Set<SimpleType> distinct = new LinkedHashSet<>(types);
        if (distinct.size() == 1) {
            return distinct.iterator().next();
        }
        StringBuilder name = new StringBuilder("{");
        for (SimpleType type : distinct) {
            if (name.length() > 1) {
                name.append(" & ");
            }
            name.append(type.name);
        }
        return new SimpleType(name.append('}').toString(), false);
    }
}
