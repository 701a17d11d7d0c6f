/*
 * Holds one int value, read as flags by InsetsListener.
 */
package app.consent;

public final class StatusHolder
{
	public final int value;

	public StatusHolder(int value)
	{
		this.value = value;
	}
}
