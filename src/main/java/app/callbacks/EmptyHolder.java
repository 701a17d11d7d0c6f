/*
 * Declares a class with no members, so only its type can be referenced.
 */
package app.callbacks;

public final class EmptyHolder {
}
