package app.misc;

/** Gamma placeholder. */
public final class StubGamma {}
