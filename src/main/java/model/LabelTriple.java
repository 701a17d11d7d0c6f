/*
 * Holds a label, a URL and a title as public strings.
 */
package model;

public final class LabelTriple {
	public String label;
	public String url;
	public String title;
}
