/*
 * Empty final class that declares no fields, methods or constructors.
 */
package app.player.adapter;

public final class Spare {
}
