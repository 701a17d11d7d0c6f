// Stand-in for a renamed library's state code holder (package app.billing): the last state code set.
package app.billing;

public final class BillingState {
    public static int code;
}
