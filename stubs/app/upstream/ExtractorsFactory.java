// Stand-in for the media engine's default load error policy passed to the progressive source; the stand-in never retries.
package app.upstream;

public final class ExtractorsFactory {}
