// Stand-in for a renamed media library's stream index (package extractor): sample rate and sample count.
package extractor;

public class SegmentIndex {
    public final long sampleRate;
    public final long totalSamples;

    public SegmentIndex(long sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
