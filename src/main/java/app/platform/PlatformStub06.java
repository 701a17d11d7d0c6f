package app.platform;

/** Platform placeholder. */
public final class PlatformStub06 {}
