package app.misc;

/** Alpha placeholder. */
public final class StubAlpha {}
