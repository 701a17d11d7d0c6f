// Stand-in for the Kotlin sequences copy (package sequence): a sequence seen as an Iterable.
package sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceIterable<T> implements Iterable<T> {
    private final Sequence<T> sequence;

    public SequenceIterable(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
