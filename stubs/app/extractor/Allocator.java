// Stand-in for the media engine's buffer allocator; the stand-in player buffers nothing.
package app.extractor;

public final class Allocator {}
