// Stand-in for a renamed media library's extractor type (the reader of one container format).
package extraction;

public interface MediaExtractor {}
