// Stand-in for a renamed storage library's cursor helpers (package storage): the default source and the cursor function type.
package storage;

import android.database.Cursor;

import encoding.CursorSource;

public final class CursorRowSource {
    public static final CursorSource DEFAULT_SOURCE = new CursorSource();

    /** Applies the function to the cursor, then closes the cursor. */
    public static Object withCursor(Cursor cursor, Predicate function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** A function of a cursor. */
    public interface Predicate {
        Object apply(Object cursor);
    }
}
