/*
 * Empty marker interface with no members and no behaviour of its own.
 */
package app.ads.core;

public interface ExtraMarker {
}
