/*
 * Holds a numeric code with name, value and description strings.
 */
package model;

public final class IndexedLabels {
	public int code;
	public String name;
	public String value;
	public String description;
}
