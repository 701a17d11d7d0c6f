// Stand-in for the media engine's timed metadata; the stand-in player reads none.
package com.google.android.exoplayer2.metadata;

public final class Metadata {}
