/*
 * Produces the pieces for Splitter.split one at a time, scanning from offset to the next separator
 * and trimming the result.
 */
package app.text;

public final class SplittingIterator extends Splitter.BaseSplittingIterator {
  public final StringSplitterConfig config;

  public SplittingIterator(StringSplitterConfig config, Splitter splitter, CharSequence toSplit) {
    super(
        splitter, toSplit
    );
    this.config = config;
  }

  /** The next piece up to a char config.matcher matches, trimmed; offset -1 once the last piece is out. */
  @Override
  protected String computeNext() {
    while (offset != -1) {
      int start = offset;
      int end = start;
      if (limit != 1) {
        while (end < sequence.length() && !config.matcher.matches(sequence.charAt(end))) {
          end++;
        }
      }
      if (limit == 1 || end == sequence.length()) {
        // The last piece runs to the end and offset -1 ends the loop on the next call, so a
        // trailing separator gives one final empty piece: with ',' as separator, "a," yields "a"
        // and then "".
        end = sequence.length();
        offset = -1;
      } else {
        offset = end + 1;
      }
      while (start < end && trimmer.matches(sequence.charAt(start))) {
        start++;
      }
      while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
        end--;
      }
      if (omitEmptyStrings && start == end) {
        continue;
      }
      // With limit at 1 the piece above took the whole remainder, so limit stays at 1.
      if (limit != 1) {
        limit--;
      }
      return sequence.subSequence(start, end).toString();
    }
    return endOfData();
  }
}
