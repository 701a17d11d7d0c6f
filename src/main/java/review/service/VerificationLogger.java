/*
 * Shared static ReviewLogger created with a fixed tag string.
 */
package review.service;

public final class VerificationLogger {

    public static final ReviewLogger logger = new ReviewLogger("PhoneskyVerificationUtils");
}
