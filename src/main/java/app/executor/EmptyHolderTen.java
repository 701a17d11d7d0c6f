/*
 * Declares no fields or methods and holds no state at all.
 */
package app.executor;

public final class EmptyHolderTen {}
