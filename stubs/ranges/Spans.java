// Stand-in for the Kotlin ranges helpers copy (package ranges): `until` builds from..to-1 (empty when to <= from).
package ranges;

public final class Spans {
    private Spans() {
    }

    public static IntSpan until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return new IntSpan(1, 0);
        }
        return new IntSpan(from, to - 1);
    }
}
