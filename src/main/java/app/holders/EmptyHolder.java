/*
 * Declares an empty final class holding no fields or methods.
 */
package app.holders;

public final class EmptyHolder {
}
