package app.consent;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Defers the insets request until the view is in a window, then removes itself.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener
{
	@Override
	public void onViewAttachedToWindow(View view)
	{
		// One-shot: insets are requested once the view is attached.
		view.removeOnAttachStateChangeListener(this);
		ViewCompat.requestApplyInsets(view);
	}

	@Override
	public void onViewDetachedFromWindow(View view)
	{
	}
}
