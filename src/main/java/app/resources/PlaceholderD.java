/*
 * Empty final class, and it declares no members at all.
 */
package app.resources;

public final class PlaceholderD {
}
