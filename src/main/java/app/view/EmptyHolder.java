/*
 * Final class with no members besides the implicit default constructor.
 */
package app.view;

public final class EmptyHolder {
}
