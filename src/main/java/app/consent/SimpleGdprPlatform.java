/*
 * Shows the app's own consent dialog instead of a consent-management form. show builds a dialog
 * from ConsentSheetFactory, or an AdSettings2 bottom sheet if that throws. It fills in the policy
 * text, buttons and bullet list, then keeps the dialog. Accept and decline report 1 or 2 through
 * reportResult, which dismisses the dialog and passes the code on to ConsentFlow. Any failure
 * while building or showing reports 10.
 */
package app.consent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smithtommy.tvdemocode.R;

import ad.request.AdsManager;
import ad.request.ConsentPreferences;
import ads.kidoz.AdUtils;
import app.services.HtmlUtils;
import util.ArgChecks;

/**
 * A GDPR platform that it does not use CMP. Instead, <br>
 * it shows its consent sheet and reports all result it has
 * to {@link ConsentFlow}.
 *
 * <p>The {@link #show(Activity)} method will call the consent sheet to display all content.<br>
 * The {@link ConsentFlow#onResult(ConsentPlatform, int)} will be called back later when user confirms the result.<br>
 */
public final class SimpleGdprPlatform extends ConsentPlatform implements View.OnClickListener
{
	/**
	 * Set only after a dialog has shown; it is dismissed on the next show and on every reported
	 * result.
	 */
	public Dialog dialog;

	public static TextView createBulletView(Context context, int bulletIcon, String textSt)
	{
		final TextView textView = new TextView(context);
		textView.setText(textSt);
		textView.setTextColor(Color.BLACK);

		final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// 5 dp converted to pixels and rounded: density 2.0 gives 10.
		textView.setCompoundDrawablePadding((int) (5 * displayMetrics.density + 0.5F));
		textView.setCompoundDrawablesRelativeWithIntrinsicBounds(bulletIcon, 0, 0, 0);
		return textView;
	}

	@Override
	public void reportResult(final int status)
	{
		Dialog dialog = this.dialog;
		if (dialog != null)
		{
			dialog.dismiss();
		}
		super.reportResult(status);
	}

	@Override
	public void show(final Activity activity)
	{
		// An earlier dialog is dismissed first, so it is not left showing under the new one.
		final Dialog previous = this.dialog;
		if (previous != null)
		{
			previous.dismiss();
		}
		this.dialog = null;

		Dialog dialog;
		try
		{
			dialog = ConsentSheetFactory.createConsentDialog(activity);
		}
		catch (Throwable e)
		{
			// Fall back to the built-in sheet.
			try
			{
				final AdSettings2 fallback = new AdSettings2(activity);
				fallback.setCancelable(false);
				fallback.consentDialog = true;
				fallback.setContentView(R.layout.cas_consent_layout);

				// initSheet runs whenever sheet is null, before each use; the fallback sheet
				// cannot be dragged and is set to state 3.
				if (fallback.sheet == null)
				{
					fallback.initSheet();
				}
				fallback.sheet.draggable = false;

				if (fallback.sheet == null)
				{
					fallback.initSheet();
				}
				fallback.sheet.setState(3);
				dialog = fallback;
			}
			catch (Throwable u)
			{
				final String err = u.getClass().getName();
				final String s = "Create GDPR dialog failed: " + err;

				// 10 reaches the status saver's fallback branch, so stored consent values stay
				// untouched.
				reportResult(10);
				return;
			}
		}

		try
		{
			populateDialog(activity, dialog);
			dialog.show();
			// Stored only after show() returns, so a failing show leaves dialog null and reports
			// 10.
			this.dialog = dialog;
		}
		catch (Throwable e)
		{
			final String err = e.getClass().getName();
			final String s = "Create GDPR dialog failed: " + err;

			reportResult(10);
		}
	}

	@Override
	public int statusCode()
	{
		// Checked in order: COPPA 1 gives 5; dismissed gives 0; a stored TCF vendor-consents key
		// gives 3; no GDPR, no ccpa mode and not initialized gives 4; otherwise the saved
		// gdprStatus (1 or 2), or 0 when none is saved.
		final ConsentPreferences params = AdsManager.defaultSlot;

		// COPPA takes priority over the other checks.
		if (params.coppaStatus == 1)
		{
			return 5;
		}

		if (dismissed)
		{
			return 0;
		}

		final boolean isUmpAvailableButUserHaventConfirmed
				= AdUtils.getPreferences().contains("IABTCF_VendorConsents");
		if (isUmpAvailableButUserHaventConfirmed)
		{
			return 3;
		}

		final boolean canHaveConsent = params.isGdprApplicable()
				|| ArgChecks.areEqual(params.consentMode, "ccpa")
				|| AdsManager.initialized;
		if (!canHaveConsent)
		{
			return 4;
		}

		if (params.gdprStatus != 0)
		{
			return params.gdprStatus;
		}

		return 0;
	}

	public void populateDialog(Context context, Dialog dialog)
	{
		final TextView body = dialog.findViewById(R.id.cas_consent_body);
		if (body != null)
		{
			final CharSequence appName = context.getPackageManager()
					.getApplicationLabel(context.getApplicationInfo());

			final StringBuilder s = new StringBuilder();
			s.append(appName);
			s.append(" personalizes your advertising experience by showing you ads that our partners believe are more relevant and useful to you. Refer to our <a href=\"");
			final String privacyPolicyUrl = this.privacyPolicyUrl;
			// A null or empty privacyPolicyUrl falls back to a default policy link.
			final String policy = privacyPolicyUrl == null || privacyPolicyUrl.length() == 0
					? "https://cas.ai/PrivacyPolicyCAS.html"
					: privacyPolicyUrl;
			s.append(policy);
			s.append("\">Privacy Policy</a> for details.");

			Spanned spanned;

			//noinspection deprecation
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			{
				spanned = HtmlUtils.fromHtml(s.toString());
			}
			else
			{
				//noinspection deprecation
				spanned = Html.fromHtml(s.toString());
			}

			body.setText(spanned);
			body.setMovementMethod(LinkMovementMethod.getInstance());
		}

		// The layout must provide an accept button; the body, decline and bullet views are
		// optional.
		final Button accept = dialog.findViewById(R.id.cas_consent_accept);
		accept.setOnClickListener(this);
		accept.setBackgroundTintList(null);

		final TextView decline = dialog.findViewById(R.id.cas_consent_decline);
		if (decline != null)
		{
			decline.setOnClickListener(this);

			final String consentMode = AdsManager.defaultSlot.consentMode;
			// In ccpa mode the decline button reads as do-not-sell and the third bullet speaks of
			// sale or sharing.
			if (ArgChecks.areEqual(consentMode, "ccpa"))
			{
				final Resources resources = decline.getResources();
				decline.setText(resources.getText(R.string.cas_consent_do_not_sell));
			}
		}

		final LinearLayout agrees = dialog.findViewById(R.id.cas_consent_agrees);
		if (agrees != null)
		{
			final TextView b1 = createBulletView(context, R.drawable.cas_megaphone, "You would like a personalized ad experience");
			final TextView b2 = createBulletView(context, R.drawable.cas_heart, "You help to keep our content free for everyone");
			final TextView b3 = createBulletView(context,
					R.drawable.cas_file,
					ArgChecks.areEqual(AdsManager.defaultSlot.consentMode, "ccpa")
							? "You authorize the sale or sharing of device information"
							: "You authorize the store or access to device information");
			agrees.addView(b1);
			agrees.addView(b2);
			agrees.addView(b3);
		}
	}

	@Override
	public void onClick(View v)
	{
		// A null view or any other id is ignored and reports nothing.
		Integer id = null;
		if (v != null)
		{
			id = v.getId();
		}

		int statusCode;

		if (id != null &&
				id == R.id.cas_consent_accept)
		{
			statusCode = 1;
		}
		else if (id != null &&
				id == R.id.cas_consent_decline)
		{
			statusCode = 2;
		}
		else
		{
			return;
		}

		// The button is disabled before reporting, so a second tap cannot report again;
		// reportResult then dismisses the dialog.
		v.setEnabled(false);
		reportResult(statusCode);
	}
}
