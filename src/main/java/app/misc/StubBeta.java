package app.misc;

/** Beta placeholder. */
public final class StubBeta {}
