package app.consent;

import android.app.Activity;
import android.util.Log;

import ad.request.AdsManager;
import app.ads.api.ConsentFlowState;
import app.ads.thread.CancellableTask;
import app.ads.thread.ThreadHelper;
import app.cas.LabelProvider;
import app.tasks2.ViewActionRunnable;
import util.ArgChecks;

/**
 * Routes consent results from the active platform. Only the platform held in currentPlatform can
 * finish the flow.
 */
public final class ConsentFlow implements LabelProvider
{
	public ConsentPlatform currentPlatform;
	public boolean busy;

	public ConsentFlowState state = new ConsentFlowState();
	public int status = 1;
	/**
	 * The consent mode the remote configuration asks for: 0 off, 2 the Google platform.
	 */
	public int privacyMode;
	public CancellableTask timeoutTask;

	/**
	 * @param platform The platform that reports the result.<br>
	 *                 Results from any platform other than the current one are ignored.
	 * @param result   The consent result code.
	 */
	public void onResult(final ConsentPlatform platform, final int result)
	{
		// A result from any other platform is dropped. This includes one arriving after finish has
		// cleared currentPlatform.
		if (!ArgChecks.areEqual(currentPlatform, platform))
		{
			// stale call.
			return;
		}

		// Consent is not required:
		// results without an Activity are not final yet.
		if (!platform.required)
		{
			if (result == 14)
			{
				// Activity destroyed, wait for the next one.
				return;
			}

			// Without UI context, retry on the same Activity after a delay.
			if (result == 12)
			{
				final Activity activity = platform.activity;
				if (activity != null)
				{
					final ViewActionRunnable showAdRunnable = new ViewActionRunnable(this, platform, activity, 2);
					// The same platform retries after 500 ms. currentPlatform stays set, so the
					// retry's result is still accepted.
					ThreadHelper.mainHandler.schedule(500, showAdRunnable);
					return;
				}
			}
		}

		finish(result);
		// The result has been handed over,
		// release the Activity to avoid a memory leak.
		platform.activity = null;
	}

	/**
	 * currentPlatform is cleared first, so later results from this platform count as stale. Saving
	 * runs on a worker thread.
	 */
	public void finish(final int result)
	{
		currentPlatform = null;
		busy = false;

		final ConsentStatusSaver task = new ConsentStatusSaver(result, this);
		ThreadHelper.postWorker(task);
	}

	/**
	 * Codes 3, 4, 5, 12 and 13 have their own text. Every other code, including 1, 2 and 10, logs
	 * as failed internal.
	 */
	public void logStatus(final int newState)
	{
		if (AdsManager.debugMode)
		{
			String statusText;
			switch (newState)
			{
				case 3:
				{
					statusText = "obtained";
					break;
				}
				case 4:
				{
					statusText = "not required";
					break;
				}
				case 5:
				{
					statusText = "unavailable";
					break;
				}
				case 12:
				{
					statusText = "failed without UI Context";
					break;
				}
				case 13:
				{
					statusText = "failed due to another dialog already shown";
					break;
				}
				default:
				{
					statusText = "failed internal";
				}
			}

			Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: " + "Status: " + statusText);
		}
	}

	@Override
	public String getLabel()
	{
		throw null;
	}
}
