// Stand-in for the coroutine library's job-state helpers (package app.text): the "still waiting" marker and unboxing.
package app.text;

public final class SuspendResults {
    public static final Object UNDECIDED = new Object();

    private SuspendResults() {
    }

    /** A state wrapping a value (e.g. an incomplete-state box) hands the value back; any other state is the value. */
    public static Object unwrap(Object state) {
        return state instanceof Boxed ? ((Boxed) state).value : state;
    }

    public static final class Boxed {
        public final Object value;

        public Boxed(Object value) {
            this.value = value;
        }
    }
}
