/*
 * Declares an empty final class with no fields or methods declared.
 */
package app.lifecycle;

public final class LifecycleMarker {
}
