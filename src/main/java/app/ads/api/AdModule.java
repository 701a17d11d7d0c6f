/*
 * Empty interface with no methods, serving only as a marker type.
 */
package app.ads.api;

public interface AdModule {}
