/*
 * AsyncQueryHandler bound to the given ContentResolver, adding no behavior beyond the base class.
 */
package app.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class ContentQueryHandler extends AsyncQueryHandler {
    public ContentQueryHandler(ContentResolver mResolver) {
        super(mResolver);
    }
}
