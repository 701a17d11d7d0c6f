/*
 * Declares an empty final class with no fields or methods at all.
 */
package app.services;

public final class ServiceMarker {
}
