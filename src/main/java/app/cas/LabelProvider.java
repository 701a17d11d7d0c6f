/*
 * Declares one contract: return a label string when asked.
 */
package app.cas;

public interface LabelProvider {
    String getLabel();
}
