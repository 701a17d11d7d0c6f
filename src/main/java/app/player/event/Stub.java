/*
 * Empty final class with no members or behavior.
 */
package app.player.event;

public final class Stub {
}
