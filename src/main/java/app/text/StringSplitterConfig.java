/*
 * Holds the matcher whose characters mark where SplittingIterator ends each piece.
 */
package app.text;

public final class StringSplitterConfig implements Splitter.SplitterConfig {

  public final CharMatcher matcher;

  public StringSplitterConfig(CharMatcher.OooO0O0_2 matcher) {
    this.matcher = matcher;
  }
}
