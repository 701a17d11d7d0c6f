/*
 * Empty final class with no members, holding no state or behavior.
 */
package app.tasks4;

public final class UtilityHolder {
}
