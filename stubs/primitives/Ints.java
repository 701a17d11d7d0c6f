// Stand-in for a renamed collections library's int helpers (package primitives): a list view of part of an int array.
package primitives;

import java.util.AbstractList;

public final class Ints {
    /** The ints of array[start..end) as a list; it reads through to the array. */
    public static final class IntArrayAsList extends AbstractList<Integer> {
        private final int[] array;
        private final int start;
        private final int end;

        public IntArrayAsList(int[] array, int start, int end) {
            this.array = array;
            this.start = start;
            this.end = end;
        }

        /**
         * There is no set here, so writes throw UnsupportedOperationException, unlike Guava's
         * list, which writes through to the array.
         */
        @Override
        public Integer get(int index) {
            if (index < 0 || index >= size()) {
                throw new IndexOutOfBoundsException(String.valueOf(index));
            }
            return array[start + index];
        }

        @Override
        public int size() {
            return end - start;
        }
    }
}
