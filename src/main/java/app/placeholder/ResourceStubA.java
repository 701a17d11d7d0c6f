/*
 * Declares an empty final class that carries no members or logic.
 */
package app.placeholder;

public final class ResourceStubA {}
