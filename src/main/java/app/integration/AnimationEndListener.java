/*
 * Waits for an animation to finish and then makes the close button of the hosting integration page
 * visible. The fragment is kept only so its activity can be reached at the end of the animation;
 * if the fragment is detached or hosted by any other activity, the button is left as it is.
 */
package app.integration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.cleveradssolutions.internal.integration.IntegrationPageActivity;
import com.smithtommy.tvdemocode.R;

import util.ArgChecks;

/**
 * Shows the close button once the animation ends.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final IntegrationFragment fragment;

    public AnimationEndListener(@NonNull IntegrationFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animation) {
        ArgChecks.checkNotNullParameter(animation, "animation");
        FragmentActivity activity = this.fragment.getActivity();
        // A null activity also fails the instanceof test, so both cases end up as null here.
        IntegrationPageActivity ipAdapterActivity = activity != null && activity instanceof IntegrationPageActivity ? (IntegrationPageActivity) activity : null;
        if (ipAdapterActivity != null) {
            ipAdapterActivity.findViewById(R.id.cas_ip_close).setVisibility(View.VISIBLE);
        }
    }
}
