package app.media2;

/** Media placeholder. */
public final class MediaStubH {}
