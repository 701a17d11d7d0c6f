// Stand-in for a renamed media library's ranked track selector (package selection): candidates are ordered by score.
package selection;

public class RankedSelector {
    /** One candidate track. */
    public static class Candidate {
        public final int score;

        public Candidate(int score) {
            this.score = score;
        }

        public static int compareCandidates(Candidate first, Candidate second) {
            return Integer.compare(first.score, second.score);
        }
    }
}
