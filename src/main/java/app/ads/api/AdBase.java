/*
 * Empty abstract base type with no fields, constructors or methods.
 */
package app.ads.api;

public abstract class AdBase {}
