/*
 * Declares an empty final class with no members or behavior.
 */
package app.ads6;

public final class EmptyPlaceholder {}
