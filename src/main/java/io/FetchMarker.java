/*
 * Empty interface with no members; implementing it only marks a type.
 */
package io;

public interface FetchMarker {
}
