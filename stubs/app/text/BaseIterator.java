// Stand-in for the collections library's abstract iterator copy (package app.text): subclasses compute each element until endOfData().
package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BaseIterator<T> implements Iterator<T> {
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;
    private int state = NOT_READY;
    private T next;

    /** The next element, or the value of endOfData() when there is none. */
    protected abstract T computeNext();

    protected final T endOfData() {
        state = DONE;
        return null;
    }

    @Override
    public final boolean hasNext() {
        if (state == NOT_READY) {
            // If computeNext throws, state stays NOT_READY and a later hasNext calls it again,
            // unlike the library's iterator, which then throws IllegalStateException.
            next = computeNext();
            if (state != DONE) {
                state = READY;
            }
        }
        return state == READY;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = NOT_READY;
        T result = next;
        next = null;
        return result;
    }
}
