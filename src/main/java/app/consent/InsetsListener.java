/*
 * Applies window insets to the AdSettings2 bottom sheet. It records the system-bar top inset on
 * the sheet and, in edge-to-edge mode, also the mandatory-gesture bottom inset. It then recomputes
 * peek height from the parent height and the sheet's inset offset. The sheet view is laid out
 * again when the sheet is in state 4. The insets are returned unchanged.
 */
package app.consent;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener
{
	public final AdSettings2 host;
	public final StatusHolder status;

	public InsetsListener(AdSettings2 host, StatusHolder status)
	{
		this.host = host;
		this.status = status;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets)
	{
		final int flags = status.value;

		final AdSettings2 host = this.host;
		final Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
		final Insets gestureInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
		final int topInset = barInsets.top;
		final AdSettings2.Sheet sheet = host.sheet;
		sheet.topInset = topInset;

		ViewCompat.getLayoutDirection(v);
		final int paddingBottom = v.getPaddingBottom();
		final int paddingLeft = v.getPaddingLeft();
		final int paddingRight = v.getPaddingRight();
		final ViewGroup.MarginLayoutParams lpReference = (ViewGroup.MarginLayoutParams)v.getLayoutParams();

		// The current padding is applied unchanged.
		v.setPadding(paddingLeft, v.getPaddingTop(), paddingRight, paddingBottom);

		final boolean edgeToEdge = host.edgeToEdge;
		if (edgeToEdge)
		{
			// The bottom inset is updated only in edge-to-edge mode; otherwise the earlier value
			// stays.
			sheet.bottomInset = gestureInsets.bottom;
		}

		if (edgeToEdge && sheet.viewRef != null)
		{
			final int insetOffset = sheet.getInsetOffset();

			if (sheet.fitToContents)
			{
				// With fitToContents, peek height never drops below minHeight. Example: parent
				// 800, offset 100 and minHeight 750 give 750.
				sheet.peekHeight = Math.max(sheet.parentHeight - insetOffset, sheet.minHeight);
			}
			else
			{
				sheet.peekHeight = sheet.parentHeight - insetOffset;
			}

			// Only state 4 triggers an immediate layout, and only if the referenced view is still
			// non-null.
			if (sheet.state == 4)
			{
				final View view = (View) sheet.viewRef.get();
				if (view != null)
				{
					view.requestLayout();
				}
			}
		}

		return insets;
	}
}
