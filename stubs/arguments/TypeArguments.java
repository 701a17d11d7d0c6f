// Stand-in for the Kotlin type model copy (package arguments): the type arguments of a type.
package arguments;

import java.util.List;

public final class TypeArguments {
    private final List<Object> items;

    public TypeArguments(List<Object> items) {
        this.items = items;
    }

    public List<Object> items() {
        return items;
    }
}
