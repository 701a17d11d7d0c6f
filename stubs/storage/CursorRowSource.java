// Stand-in for a renamed storage library's cursor helpers (package storage): the default source and the cursor function type.
package storage;

import encoding.CursorSource;

public final class CursorRowSource {
    public static final CursorSource DEFAULT_SOURCE = new CursorSource();

    /** A function of a cursor. */
    public interface Predicate {
        Object apply(Object cursor);
    }
}
