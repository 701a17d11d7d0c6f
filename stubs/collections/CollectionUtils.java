// Stand-in for the Kotlin collections helpers copy (package collections): last index and size-or-default.
package collections;

import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int getLastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** The size of a Collection, else defaultSize (an Iterable of unknown size). */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
