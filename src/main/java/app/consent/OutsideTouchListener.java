/*
 * Cancels an AdSettings2 dialog on a click, but only when the dialog is cancelable, showing, and
 * allowed by the theme's close-on-touch-outside flag.
 */
package app.consent;

import android.content.res.TypedArray;
import android.view.View;

public final class OutsideTouchListener implements View.OnClickListener
{
	public final AdSettings2 dialog;

	public OutsideTouchListener(final AdSettings2 dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view)
	{
		final AdSettings2 dialog = this.dialog;
		if (dialog.cancelable && dialog.isShowing())
		{
			if (!dialog.touchFlagResolved)
			{
				// Looked up once per dialog and cached; a theme without the attribute gives true.
				final TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{
						android.R.attr.windowCloseOnTouchOutside
				});
				dialog.closeOnTouchOutside = a.getBoolean(0, true);
				a.recycle();
				dialog.touchFlagResolved = true;
			}

			if (dialog.closeOnTouchOutside)
			{
				dialog.cancel();
			}
		}
	}
}
