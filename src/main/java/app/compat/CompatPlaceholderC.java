package app.compat;

/** Compat placeholder. */
public final class CompatPlaceholderC {}
