/*
 * Builds a collection Spliterator with a fixed characteristics mask; Spliterators also reports
 * SIZED and SUBSIZED.
 */
package app.collect;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public final class CollectionSpliterators {

    // 1296 = ORDERED | NONNULL | IMMUTABLE
    public static Spliterator spliterator(Collection collection) {
        return Spliterators.spliterator(collection, 1296);
    }
}
