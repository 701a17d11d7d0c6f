// Stand-in for the AppLovin SDK's bundled media engine's progressive media extractor: reads a progressive stream with the extractors its factory gives.
package com.applovin.exoplayer2.h;

public class s {
    public final com.applovin.exoplayer2.e.l extractors;

    public s(com.applovin.exoplayer2.e.l extractors) {
        this.extractors = extractors;
    }

    /** Makes the extractor of a progressive media source. */
    public interface a {
        s createProgressiveMediaExtractor();
    }
}
