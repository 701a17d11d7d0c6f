/*
 * Empty final class with no members; it only declares the type.
 */
package app.job.helpers;

public final class JobEmptyHelper {
}
