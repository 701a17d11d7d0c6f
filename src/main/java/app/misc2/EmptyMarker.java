/*
 * Final class with no fields or methods, so its instances carry no state.
 */
package app.misc2;

public final class EmptyMarker {
}
