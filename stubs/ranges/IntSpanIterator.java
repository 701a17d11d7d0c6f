// Stand-in for the Kotlin int-range iterator copy (package ranges): walks first..last upwards; hasNext is a field.
package ranges;

import java.util.NoSuchElementException;

public final class IntSpanIterator {
    private final int last;
    private int next;
    public boolean hasNext;

    IntSpanIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasNext = first <= last;
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
