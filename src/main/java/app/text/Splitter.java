/*
 * Splits a character sequence into trimmed pieces at separator characters and returns them as an
 * unmodifiable list. The Splitter supplies the trimming matcher and the piece limit, the
 * StringSplitterConfig supplies the separator matcher, and SplittingIterator does the scanning.
 */
package app.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Splitter {
  public final CharMatcher matcher;
  public final SplitterConfig config;
  public final int limit;

  public interface SplitterConfig {
  }

  public Splitter(StringSplitterConfig config) {
    this.matcher = CharMatcher.OooO0o_2.OooO;
    this.config = config;
    this.limit = Integer.MAX_VALUE;
  }

  public List<String> split(CharSequence sequence) {
    // Forces a NullPointerException on a null sequence or config before any iteration starts.
    sequence.getClass();
    StringSplitterConfig cfg = (StringSplitterConfig) config;
    cfg.getClass();

    BaseIterator<String> splittingIterator = new SplittingIterator(cfg, this, sequence);
    List<String> result = new ArrayList<String>();

    while (splittingIterator.hasNext()) {
      result.add(splittingIterator.next());
    }

    return Collections.unmodifiableList(result);
  }

  public abstract static class BaseSplittingIterator extends BaseIterator<String> {
    public final CharSequence sequence;
    public final CharMatcher trimmer;
    public final boolean omitEmptyStrings;

    public int offset = 0;
    public int limit;

    public BaseSplittingIterator(
        Splitter splitter, CharSequence toSplit) {
      this.trimmer = splitter.matcher;
      // Empty pieces are always kept, and the limit starts at Integer.MAX_VALUE, so splitting is
      // effectively unbounded.
      this.omitEmptyStrings = false;
      this.limit = splitter.limit;
      this.sequence = toSplit;
    }
  }
}
