/*
 * Runs on a worker thread after ConsentFlow.finish. It turns a consent result code into privacy
 * values on AdsManager.defaultSlot, stores them and logs the final status. It first refreshes
 * gdprApplies from the stored TCF value. It then maps codes 1 to 4 to gdpr and ccpa statuses and
 * writes or removes the stored privacy keys. Every path ends by clearing owner.busy, logging and
 * flushing the AdsManager queue.
 */
package app.consent;

import android.app.Application;
import android.content.SharedPreferences;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ad.request.ConsentPreferences;
import ads.kidoz.AdUtils;
import ads.pangle.PangleAdUtils;
import app.mediation.bigo.AdFailureNotifier;
import kotlin.text.StringsKt;
import util.ArgChecks;

/**
 * A task used to save the result from {@link ConsentFlow#onResult(ConsentPlatform, int)}
 * to the consent preferences and report the final status.
 */
public final class ConsentStatusSaver implements Runnable
{
	/**
	 * The code passed to ConsentFlow.finish: 1 accept, 2 decline, 3 obtained, 4 not required, 14
	 * destroyed Activity; other codes go straight to logStatus.
	 */
	public final int requestCode;

	public final ConsentFlow owner;

	public ConsentStatusSaver(final int requestCode, final ConsentFlow owner)
	{
		this.requestCode = requestCode;
		this.owner = owner;
	}

	@Override
	public void run()
	{
		int statusToLog = requestCode;
		final ConsentFlow owner = this.owner;

		final ConsentPreferences params = AdsManager.defaultSlot;
		// A missing key yields 5, which, like any value other than 0 or 1, leaves gdprApplies
		// null.
		final int gdprApplies = AdUtils.getPreferences().getInt("IABTCF_gdprApplies", 5);
		params.gdprApplies = gdprApplies == 0 ? Boolean.FALSE : gdprApplies == 1 ? Boolean.TRUE : null;

		// 14 skips every status branch, so the stored values stay as they were and the status is
		// only logged, as 12.
		if (requestCode == 14)
		{
			// Activity destroyed, reported as failed without UI context.
			statusToLog = 12;
		}
		else
		{
			if (requestCode == 1)
			{
				// Accepted in the built-in sheet.
				params.gdprStatus = 1;
				params.ccpaStatus = 2;
			}
			else if (requestCode == 2)
			{
				// Declined in the built-in sheet.
				params.gdprStatus = 2;
				params.ccpaStatus = 1;
			}
			else if (requestCode == 3)
			{
				// Obtained by the consent form: read the stored TCF and US privacy strings.
				final String vendorConsents = AdUtils.getPreferences().getString("IABTCF_VendorConsents", null);
				final Boolean vendorConsent;
				if (vendorConsents != null)
				{
					// A string too short to have index 754 gives false, which maps to 2; a missing
					// string gives null, which maps to 0. Example: a 755-character string ending
					// in '1' gives gdprStatus 1.
					final Character consentChar = 754 <= StringsKt.getLastIndex(vendorConsents)
							? vendorConsents.charAt(754)
							: null;
					vendorConsent = consentChar != null && consentChar == '1';
				}
				else
				{
					vendorConsent = null;
				}
				params.gdprStatus = vendorConsent == null ? 0 : ArgChecks.areEqual(vendorConsent, Boolean.TRUE) ? 1 : 2;

				final String usPrivacy = AdUtils.getPreferences().getString("IABUSPrivacy_String", null);
				Character optOutSale = null;
				// Index 2 of the US privacy string: 'Y' gives ccpa 1, 'N' gives 2, and anything
				// else, a short string or no string gives 0.
				if (usPrivacy != null && 2 <= StringsKt.getLastIndex(usPrivacy))
				{
					optOutSale = usPrivacy.charAt(2);
				}
				if (optOutSale != null && optOutSale == 'Y')
				{
					params.ccpaStatus = 1;
				}
				else if (optOutSale != null && optOutSale == 'N')
				{
					params.ccpaStatus = 2;
				}
				else
				{
					params.ccpaStatus = 0;
				}
			}
			else if (requestCode == 4)
			{
				// Not required.
				params.gdprStatus = 0;
				params.ccpaStatus = 0;
			}
			else
			{
				// Any other result leaves the stored status untouched.
				owner.busy = false;
				owner.logStatus(statusToLog);
				AdsManager.flushQueue();
				return;
			}

			final Application application = ((ActivityTracker) AdsManager.contextService).application;
			// With no tracked Application nothing is stored, but the in-memory statuses, logging
			// and queue flush still happen.
			if (application != null)
			{
				try
				{
					final SharedPreferences preferences = AdFailureNotifier.getPreferences(application);

					// Update preference.
					final SharedPreferences.Editor editor = preferences.edit();

					// Code 3 always removes the stored keys, and a status of 0 (as code 4 sets)
					// removes them too, so only the answers 1 and 2 from the built-in sheet are
					// kept.
					if (params.gdprStatus != 0 && requestCode != 3)
					{
						editor.putInt("privacy_gdpr", params.gdprStatus);
					}
					else
					{
						editor.remove("privacy_gdpr");
					}

					if (params.ccpaStatus != 0 && requestCode != 3)
					{
						editor.putInt("privacy_ccpa", params.ccpaStatus);
					}
					else
					{
						editor.remove("privacy_ccpa");
					}

					editor.apply();
				}
				catch (Throwable e)
				{
					// A failed write is reported through appendErrorClass and does not stop the
					// status from being logged.
					PangleAdUtils.appendErrorClass(e, "Edit CAS Prefs failed: ");
				}
			}

			// After storing, codes 1, 2 and 3 all log as obtained and 4 logs as not required.
			statusToLog = requestCode == 4 ? 4 : 3;
		}

		owner.busy = false;
		owner.logStatus(statusToLog);
		AdsManager.flushQueue();
	}
}
