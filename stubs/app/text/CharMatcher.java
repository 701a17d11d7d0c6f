// Stand-in for the collections library's char matcher copy (package app.text): decides which chars a Splitter splits on or trims.
package app.text;

public abstract class CharMatcher {
    public abstract boolean matches(char c);

    /** Matches a char given by its subclass. */
    public abstract static class OooO0O0_2 extends CharMatcher {
    }

    /** Matches no char: the default trimmer, which trims nothing. */
    public static final class OooO0o_2 extends CharMatcher {
        public static final OooO0o_2 OooO = new OooO0o_2();

        private OooO0o_2() {
        }

        @Override
        public boolean matches(char c) {
            return false;
        }
    }
}
