/*
 * Declares a final class whose body is empty, so it does nothing.
 */
package compat;

public final class CompatHolder15 {
}
