// Stand-in for the event-transport library's reader of active transport contexts: one context per row of (_id, backend_name, priority, extras).
package tasks;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import runtime.EventContext;
import storage.CursorRowSource;

public final class AdMobSecondaryTimeoutTask implements CursorRowSource.Predicate {
    @Override
    public Object apply(Object cursor) {
        Cursor rows = (Cursor) cursor;
        List<EventContext> contexts = new ArrayList<>();
        while (rows.moveToNext()) {
            String extras = rows.getString(3);
            contexts.add(new EventContext(rows.getString(1), rows.getInt(2),
                    extras == null ? null : Base64.decode(extras, Base64.DEFAULT)));
        }
        return contexts;
    }
}
