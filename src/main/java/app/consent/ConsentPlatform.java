package app.consent;

import android.app.Activity;
import android.util.Log;

import ad.request.AdsManager;
import ads.display.InterstitialAdSession;

/**
 * <p>Must be implemented to provide a system to show consent sheet.
 *
 * <p>The sheet is presented on {@link #activity} when this task runs.
 */
public abstract class ConsentPlatform implements Runnable
{
	public boolean required;

	public String privacyPolicyUrl;

	public Activity activity;

	public boolean dismissed;

	public abstract void show(final Activity activity);

	public abstract int statusCode();

	/**
	 * Goes to the shared ConsentFlow, which ignores it unless this is its current platform.
	 */
	public void reportResult(final int status)
	{
		AdsManager.sharedRunner.onResult(this, status);
	}

	@Override
	public final void run()
	{
		// Without a usable Activity, a required flow fails at once with 12. An optional one
		// reports nothing and waits for a later run.
		final Activity activity = this.activity;
		if (activity == null || activity.isFinishing())
		{
			if (required)
			{
				reportResult(12);
			}
			else
			{
				if (AdsManager.debugMode)
				{
					Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Waiting for the Activity");
				}
			}
			return;
		}

		// We want to avoid presenting any consent sheet over any ads activity.
		if (!required)
		{
			final boolean shown = InterstitialAdSession.current != null;
			final String className = activity.getClass().getName();
			final boolean admobAd = "com.google.android.gms.ads.AdActivity".equals(className);

			// Nothing is reported here, so the flow stays open until the next run.
			if (shown || admobAd)
			{
				return;
			}
		}

		if (AdsManager.debugMode)
		{
			Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: " + "Present on: " + activity.getClass().getName());
		}
		show(activity);
	}
}
