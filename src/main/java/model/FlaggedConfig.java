/*
 * Holds a label, URL and title plus an enabled flag.
 */
package model;

public final class FlaggedConfig {
	public String label;
	public String url;
	public String title;
	public boolean enabled;
}
