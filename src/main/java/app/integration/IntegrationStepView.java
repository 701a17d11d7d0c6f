/*
 * Displays one IntegrationStep as a vertical block. The top row holds a title that takes the spare
 * width, then a state text and an icon; below it a small message line shows only when the message
 * is non-empty. showTitleAndInfo sets the row title and hands off to bindInfo, which picks the
 * icon and tint from the mark, applies an optional title override and hides the whole view for
 * marks it does not handle.
 */
package app.integration;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.smithtommy.tvdemocode.R;

public final class IntegrationStepView extends LinearLayout {

    public final TextView stateView;
    public final TextView titleView;
    public final TextView messageView;
    public final ImageView iconView;

    public IntegrationStepView(Context context) {
        super(context, null, 0);
        setOrientation(1);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(0);
        // Gravity 8388629 is end plus vertical centre, which keeps the state text and icon against
        // the trailing edge.
        row.setGravity(8388629);
        // Width 0 with weight 1 lets the title fill whatever space the state text and icon leave.
        titleView = IntegrationViews.createText(row, "", new LayoutParams(0, -2, 1.0f));
        stateView = IntegrationViews.createText(row, "", null);
        iconView = IntegrationViews.createIcon(row, 0);
        addView(row, new LayoutParams(-1, -2));

        messageView = IntegrationViews.createText(this, "", null);
        // Unit 2 is sp, so the message text is 11sp and starts hidden until bindInfo gets a
        // non-empty message.
        messageView.setTextSize(2, 11.0f);
        messageView.setVisibility(View.GONE);

        // Layout editor preview only, showing a sample step with the green check.
        if (isInEditMode()) {
            showTitleAndInfo("Title step", new IntegrationStep("State", null, (byte) 1, null, 10));
        }
    }

    public final void showTitleAndInfo(String title, IntegrationStep info) {
        titleView.setText(title);
        bindInfo(info);
    }

    public final void bindInfo(IntegrationStep info) {
        int icon;
        byte mark = info.mark;
        // Mark 3 gives the pause icon, 1 the green check, 8 the red error and 7 the orange alert.
        // Marks 2, 4, 5 and 6 share the config icon.
        if (mark == 3) {
            icon = R.drawable.cas_ip_config_pause;
        } else if (mark == 1) {
            icon = R.drawable.cas_ip_ic_circle_green_check;
        } else if (mark == 8) {
            icon = R.drawable.cas_ip_ic_circle_red_error;
        } else if (mark == 7) {
            icon = R.drawable.cas_ip_ic_circle_orange_alert;
        } else if (mark == 2 || mark == 5 || mark == 4 || mark == 6) {
            icon = R.drawable.cas_ip_config;
        } else {
            // Any other mark, such as the default 0, hides the entire step view, title included,
            // and skips the rest of the binding.
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        String title = info.title;
        // A null title keeps the one set by showTitleAndInfo, which must therefore run first.
        if (title != null) {
            titleView.setText(title);
        }

        ImageView iconView = this.iconView;
        iconView.setImageDrawable(ResourcesCompat.getDrawable(iconView.getContext().getResources(), icon, null));

        mark = info.mark;
        // Marks 4, 5 and 6 share one config icon and are told apart only by tint; the filter is
        // cleared for other marks when the view is reused.
        if (mark == 5) {
            iconView.setColorFilter(Color.rgb(255, 152, 0));
        } else if (mark == 4) {
            iconView.setColorFilter(Color.rgb(76, 175, 80));
        } else if (mark == 6) {
            iconView.setColorFilter(Color.rgb(244, 67, 54));
        } else {
            iconView.clearColorFilter();
        }

        stateView.setText(info.state);
        // An empty message hides the message line; a later step with text makes it visible again,
        // which matters when views are reused.
        boolean noDesc = info.message.length() == 0;
        TextView textView = messageView;
        if (noDesc) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(info.message);
    }
}
