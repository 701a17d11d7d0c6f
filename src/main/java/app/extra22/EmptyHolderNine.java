/*
 * An empty final class; its instances carry no data or behavior.
 */
package app.extra22;

public final class EmptyHolderNine {}
