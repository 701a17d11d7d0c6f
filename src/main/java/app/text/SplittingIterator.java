package app.text;

public final class SplittingIterator extends Splitter.BaseSplittingIterator {
  public final StringSplitterConfig config;

  public SplittingIterator(StringSplitterConfig config, Splitter splitter, CharSequence toSplit) {
    super(
        splitter, toSplit
    );
    this.config = config;
  }
}
