/*
 * Declares an empty final class in the extra package with no members.
 */
package app.extra;

public final class ExtraStub {}
