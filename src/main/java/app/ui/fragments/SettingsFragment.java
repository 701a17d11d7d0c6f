/*
 * Settings screen that wires its rows to listener classes in this package. onCreate captures the
 * context and activity those listeners use. onCreateView inflates the layout, restores the
 * notification switch from the saved "consent_notifications" flag, and shows the go-pro row only
 * for non-premium users while ads are enabled. Each listener receives the fragment and reads its
 * public fields when triggered.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.smithtommy.tvdemocode.R;

import app.ads.ClickListener;

import app.core.BillingHolder;
import app.core.AnalyticsUtils;

import app.links.OpenLinkListener;

public class SettingsFragment extends Fragment {

    public Context context;
    public FragmentActivity activity;
    public TextView rateAppText;
    public TextView contactText;
    public TextView privacyText;
    public TextView goProText;
    public View goProSeparator;
    /**
     * Constant referenced by ConsentCheckListener and FeedbackDialogListener.
     */
    public static final int DEFAULT_VALUE = 0;
    public Button feedbackSendButton;
    /**
     * Read by FeedbackDialogListener as the mail body.
     */
    public EditText feedbackInput;
    public SwitchCompat notificationSwitch;

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        rateAppText = (TextView) view.findViewById(R.id.rateApp);
        contactText = (TextView) view.findViewById(R.id.contactMe);
        privacyText = (TextView) view.findViewById(R.id.privacyPolicy);

        goProText = (TextView) view.findViewById(R.id.go_pro);
        goProSeparator = view.findViewById(R.id.go_pro_separ);
        // Both conditions must hold. For premium users, or with ads disabled, the row keeps its
        // layout visibility and gets no click handler.
        if (!BillingHolder.isPremiumUser(
                context) && BillingHolder.isAdEnabled()) {
            goProText.setVisibility(View.VISIBLE);
            goProSeparator.setVisibility(View.VISIBLE);
            goProText.setOnClickListener(new GoProListener(this));
        }

        notificationSwitch = (SwitchCompat) view.findViewById(R.id.switch1);
        boolean hasConsent = AnalyticsUtils.getBoolean2(context, "consent_notifications");
        // The saved state is applied before the change listener is attached, so restoring it does
        // not resend the OneSignal tag or rewrite the stored flag.
        notificationSwitch.setChecked(hasConsent);

        rateAppText.setOnClickListener(new RateAppListener(this));
        notificationSwitch.setOnCheckedChangeListener(new ConsentCheckListener(this));
        // OpenLinkListener and ClickListener each receive the fragment, with 1 and 2 respectively.
        contactText.setOnClickListener(new OpenLinkListener(this, 1));
        privacyText.setOnClickListener(new ClickListener(this, 2));

        return view;
    }
}
