/*
 * Drives the Google User Messaging Platform consent form. show either presents a form that is
 * already loaded or starts a consent-info update. The update's success callback then reports a
 * final code or loads the form, which is shown on the current activity. Every outcome goes to
 * AdsManager.sharedRunner.onResult as a code: 3 obtained, 4 not required, 5 unavailable, 10 error,
 * 12 no usable Activity window, 14 destroyed Activity. A dismissed form loops back to the status
 * check, and internet or timeout errors are retried when consent is not required.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Window;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.HashSet;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import banner.Defaults;
import util.ArgChecks;

/**
 * One object is passed as every listener to the messaging platform, so each callback sees this
 * platform's activity, required and dismissed fields.
 */
public final class ConsentSheetImpl extends ConsentPlatform
		implements UserMessagingPlatform.OnConsentFormLoadSuccessListener,
		UserMessagingPlatform.OnConsentFormLoadFailureListener,
		ConsentInformation.OnConsentInfoUpdateFailureListener,
		ConsentInformation.OnConsentInfoUpdateSuccessListener,
		ConsentForm.OnConsentFormDismissedListener
{
	/**
	 * Fetched once from the given context and read again on every status check, including
	 * statusCode.
	 */
	public final ConsentInformation consentInfo;
	public ConsentForm loadedForm;

	public ConsentSheetImpl(final Context context)
	{
		super();
		this.consentInfo = UserMessagingPlatform.getConsentInformation(context);
	}

	@Override
	public void show(final Activity activity)
	{
		// Read into a local because showForm clears the field before presenting.
		final ConsentForm loadedForm = this.loadedForm;
		if (loadedForm != null)
		{
			showForm(loadedForm, activity);
		}
		else
		{
			requestInfo(activity);
		}
	}

	@Override
	public int statusCode()
	{
		// A set dismissed flag forces 0 even when consent is stored; otherwise obtained gives 3,
		// not required gives 4, and any other status gives 0.
		final int consentStatus = consentInfo.getConsentStatus();
		if (!dismissed)
		{
			if (consentStatus == ConsentInformation.ConsentStatus.OBTAINED)
			{
				return 3;
			}
			else if (consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED)
			{
				return 4;
			}
		}
		return 0;
	}

	public void showForm(final ConsentForm form, final Activity activity)
	{
		if (activity == null)
		{
			// No Activity to show on.
			if (AdsManager.debugMode)
			{
				Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Required Activity context to shown");
			}
			AdsManager.sharedRunner.onResult(this, 12);
			return;
		}

		// A null window or a destroyed Activity cannot host the form.
		final Window window = activity.getWindow();
		if (window == null)
		{
			if (AdsManager.debugMode)
			{
				Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Cannot be shown on Activity with null windows");
			}
			AdsManager.sharedRunner.onResult(this, 12);
			return;
		}

		// Code 14, unlike 12, lets ConsentFlow wait for the next Activity when consent is not
		// required, rather than finishing or retrying.
		if (activity.isDestroyed())
		{
			AdsManager.sharedRunner.onResult(this, 14);
			return;
		}

		// A loaded form is shown only once.
		this.loadedForm = null;
		form.show(activity, this);
	}

	public void requestInfo(final Activity activity)
	{
		final ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();

		// Tag for under age of consent only when COPPA applies.
		ConsentDebugSettings debugSettings = null;
		// Only coppaStatus 1 tags the request as under the age of consent; any other value sends
		// false.
		builder.setTagForUnderAgeOfConsent(AdsManager.defaultSlot.coppaStatus == 1);

		final HashSet<String> testDeviceIds = Defaults.defaultLoader.loadedAdIds;
		final boolean shouldForceTesting = AdsManager.initialized;
		// Debug settings are built only when AdsManager.initialized is set or hashed test device
		// ids were loaded; otherwise null is passed to the builder. Forced testing follows
		// AdsManager.initialized alone.
		final boolean shouldSetDebugSettings = shouldForceTesting || !testDeviceIds.isEmpty();
		if (shouldSetDebugSettings)
		{
			final ConsentDebugSettings.Builder debugSettingsBuilder
					= new ConsentDebugSettings.Builder(activity);

			debugSettingsBuilder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
			debugSettingsBuilder.setForceTesting(shouldForceTesting);

			for (final String testDeviceId : testDeviceIds)
			{
				debugSettingsBuilder.addTestDeviceHashedId(testDeviceId);
			}

			// Build it.
			debugSettings = debugSettingsBuilder.build();
		}

		builder.setConsentDebugSettings(debugSettings);

		final ConsentRequestParameters params = builder.build();
		// Results return through onConsentInfoUpdateSuccess or onConsentInfoUpdateFailure on this
		// same object.
		this.consentInfo.requestConsentInfoUpdate(activity, params, this, this);
	}

	/**
	 * Returns true only for internet or timeout errors when consent is not required, which tells
	 * the caller to retry. Any other error reports 10 here, so the caller must not report it
	 * again.
	 */
	public boolean handleError(final FormError error)
	{
		// Log the error
		final ConsentFlow facade = AdsManager.sharedRunner;
		final String message = error.getMessage();
		Log.println(Log.ERROR, "CAS.AI", "Consent Flow: " + message);

		// Connection and timeout errors are retried unless consent is required.
		if (!this.required && (error.getErrorCode() == FormError.ErrorCode.INTERNET_ERROR
				|| error.getErrorCode() == FormError.ErrorCode.TIME_OUT))
		{
			return true;
		}
		else
		{
			facade.onResult(this, 10);
			return false;
		}
	}

	@Override
	public void onConsentFormDismissed(final FormError error)
	{
		if (error != null)
		{
			// Matched by exact message text; for a destroyed Activity nothing is reported, and the
			// flow waits for the next run.
			if (ArgChecks.areEqual(error.getMessage(), "Activity is destroyed."))
			{
				// The user may leave the Activity, ignore silently.
				return;
			}

			Log.println(Log.ERROR, "CAS.AI", "Consent Flow: " + "Dismissed with error: " + error.getMessage());
		}

		// Obtained consent clears dismissed and reports 3; any other status goes back through the
		// info-update path, which may load and show the form again.
		if (this.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED)
		{
			this.dismissed = false;
			AdsManager.sharedRunner.onResult(this, 3);
		}
		else
		{
			onConsentInfoUpdateSuccess();
		}
	}

	@Override
	public void onConsentFormLoadFailure(final FormError error)
	{
		if (handleError(error))
		{
			// Recoverable error: re-evaluate the consent status.
			onConsentInfoUpdateSuccess();
		}
	}

	@Override
	public void onConsentFormLoadSuccess(final ConsentForm form)
	{
		this.loadedForm = form;
		// Uses the activity field, which may be null by now; in that case showForm reports 12.
		showForm(form, activity);
	}

	@Override
	public void onConsentInfoUpdateFailure(final FormError error)
	{
		if (handleError(error))
		{
			if (activity == null)
			{
				// No Activity to retry on.
				return;
			}

			this.requestInfo(activity);
		}
	}

	@Override
	public void onConsentInfoUpdateSuccess()
	{
		final ConsentInformation consentInfo = this.consentInfo;

		// Checked in this order: not required gives 4, no form available gives 5, obtained and not
		// dismissed gives 3, and anything else loads the form. Example: obtained with dismissed
		// set loads the form instead of reporting 3.
		final int consent = consentInfo.getConsentStatus();
		if (consent == ConsentInformation.ConsentStatus.NOT_REQUIRED)
		{
			AdsManager.sharedRunner.onResult(this, 4);
		}
		else if (!consentInfo.isConsentFormAvailable())
		{
			AdsManager.sharedRunner.onResult(this, 5);
		}
		else if (!this.dismissed && consent == ConsentInformation.ConsentStatus.OBTAINED)
		{
			AdsManager.sharedRunner.onResult(this, 3);
		}
		else
		{
			// The form is loaded with the tracked Application; it is shown on the activity later,
			// in onConsentFormLoadSuccess.
			UserMessagingPlatform.loadConsentForm(
					((ActivityTracker)AdsManager.contextService).getApplication(),
					this, this);
		}
	}
}
