/*
 * Declares an empty final class with no fields or methods.
 */
package platform;

public final class CompatStub {
}
