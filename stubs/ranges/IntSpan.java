// Stand-in for the Kotlin int-range copy (package ranges): the ints first..last, both included.
package ranges;

public final class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public IntSpanIterator iterator() {
        return new IntSpanIterator(first, last);
    }
}
