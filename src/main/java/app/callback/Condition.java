/*
 * Callback contract with one method reporting whether a condition currently holds.
 */
package app.callback;

public interface Condition {

    boolean isSatisfied();
}
