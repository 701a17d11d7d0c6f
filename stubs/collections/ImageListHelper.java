// Stand-in for the Kotlin collections helpers copy (package collections): first-or-null and the single element of a list.
package collections;

import java.util.List;
import java.util.NoSuchElementException;

public final class ImageListHelper {
    private ImageListHelper() {
    }

    public static <T> T firstOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T single(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        if (list.size() > 1) {
            throw new IllegalArgumentException("List has more than one element.");
        }
        return list.get(0);
    }
}
