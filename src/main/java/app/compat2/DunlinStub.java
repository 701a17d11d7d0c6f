/*
 * Declares an empty final class with no fields or methods.
 */
package app.compat2;

public final class DunlinStub {}
