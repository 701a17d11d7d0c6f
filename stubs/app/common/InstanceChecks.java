// Stand-in for a renamed library's instance checks (package app.common): rejects a missing instance.
package app.common;

import java.util.Objects;

public final class InstanceChecks {
    public static void check(Object instance) {
        Objects.requireNonNull(instance);
    }
}
