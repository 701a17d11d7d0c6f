/*
 * Declares an empty final class with no fields or methods.
 */
package permission;

public final class PermissionConstants {
}
