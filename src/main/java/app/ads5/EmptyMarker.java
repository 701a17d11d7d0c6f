/*
 * Declares a final class with no fields or methods, so it holds nothing.
 */
package app.ads5;

public final class EmptyMarker {}
