/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.tasks3;

public final class PlaceholderHolder {
}
