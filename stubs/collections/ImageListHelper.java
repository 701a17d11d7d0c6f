// Stand-in for the Kotlin collections helpers copy (package collections): first-or-null, the single element of a list, and an iterable as a lazy sequence.
package collections;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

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

    /** The elements of an iterable as a lazy sequence. */
    public static <T> Sequence<T> toList(Iterable<T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }
}
