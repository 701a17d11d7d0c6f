/*
 * Final class with no members besides the implicit default constructor.
 */
package app.checksum;

public final class ReservedEight {
}
