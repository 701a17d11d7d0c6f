/*
 * Holds a numeric code with name, value and detail strings.
 */
package model;

public final class NumberedLabels {
	public int code;
	public String name;
	public String value;
	public String detail;
}
