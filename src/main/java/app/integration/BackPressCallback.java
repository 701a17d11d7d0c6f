/*
 * Handles the back gesture on the integration page by popping the top fragment off the back stack
 * and hiding the back button. Passing true to the superclass makes the callback enabled from the
 * start.
 */
package app.integration;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.cleveradssolutions.internal.integration.IntegrationPageActivity;
import com.smithtommy.tvdemocode.R;

/**
 * Back press listener that returns to the previous page and hides the back button.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final IntegrationPageActivity activity;

    public BackPressCallback(@NonNull IntegrationPageActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // The activity's flag is cleared before the pop and the button update.
        this.activity.OooOO0 = false;
        IntegrationPageActivity activity = this.activity;
        activity.getSupportFragmentManager().popBackStack();
        // INVISIBLE hides the button but keeps its space in the layout.
        activity.findViewById(R.id.cas_ip_back).setVisibility(View.INVISIBLE);

    }
}
