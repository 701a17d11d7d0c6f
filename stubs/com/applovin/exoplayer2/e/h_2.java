// Stand-in for the AppLovin SDK's bundled media engine extractor type (the reader of one container format).
package com.applovin.exoplayer2.e;

public interface h_2 {}
