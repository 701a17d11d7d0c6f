/*
 * Adapts a view to window insets and width, and also serves as two unrelated callbacks that share
 * one stored target. onApplyWindowInsets treats the target as the activity: it measures the
 * window, subtracts the side insets, and switches the view between full width and a fixed 500dp
 * width depending on whether at least 600dp remain. It then pads the view by the insets and
 * consumes them. invoke forwards the target as b.a to a.Oooo0o0, and onSuccess passes it with an
 * App Check result to AndroidAppCheckTokenProvider.OooO0o0.
 */
package app.dispatch6;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.l.p;
import com.cleveradssolutions.internal.integration.IntegrationPageActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;

import player.PlayerCallbacks;

import display.DisplayUtils;

import util.ArgChecks;

public final class WindowInsetsHandler implements p.a, OnApplyWindowInsetsListener, PlayerCallbacks.Listener, OnSuccessListener {

    public final Object target;

    public WindowInsetsHandler(Object target) {
        this.target = target;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int width;
        int newWidth;
        // the value is not used
        int ignored = IntegrationPageActivity.OooOOOO;
        // Each check throws at once on a null argument, before any layout work.
        ArgChecks.checkParameterNotNull((IntegrationPageActivity) target, "this$0");
        ArgChecks.checkParameterNotNull(view, "view");
        ArgChecks.checkParameterNotNull(windowInsetsCompat, "windowInsets");
        // Combining system bars with display cutout makes the padding clear both the bars and any
        // notch area.
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        ArgChecks.checkValueNotNull(insets, "windowInsets.getInsets(\n…layCutout()\n            )");
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        // API 30 and above reads the current window bounds; older versions fall back to the
        // default display's widthPixels, which measures the display rather than the window.
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = ((IntegrationPageActivity) target).getWindowManager().getCurrentWindowMetrics().getBounds();
            ArgChecks.checkValueNotNull(bounds, "windowManager.currentWindowMetrics.bounds");
            width = bounds.width();
        } else {
            DisplayMetrics screenMetrics = new DisplayMetrics();
            ((IntegrationPageActivity) target).getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
            width = screenMetrics.widthPixels;
        }
        // Only the horizontal insets are subtracted, because the decision depends on width alone.
        int availableWidth = (width - insets.left) - insets.right;
        ArgChecks.checkValueNotNull(displayMetrics, "metrics");
        // Converts pixels to dp and rounds. For example, 1600px with no insets at density 2.0
        // gives 800dp, which is wide; 1000px gives 500dp, which is not.
        boolean isWide = DisplayUtils.roundToInt(availableWidth / displayMetrics.density) >= 600;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // -1 is MATCH_PARENT. The layout changes only on a real switch between full and fixed
        // width, so repeated inset passes do not call setLayoutParams again.
        if (layoutParams.width == -1) {
            if (isWide) {
                // 500dp converted to pixels and rounded by adding 0.5; at density 2.0 this gives
                // 1000px.
                newWidth = (int) ((displayMetrics.density * 500.0f) + 0.5f);
                layoutParams.width = newWidth;
                view.setLayoutParams(layoutParams);
            }
        } else if (!isWide) {
            newWidth = -1;
            layoutParams.width = newWidth;
            view.setLayoutParams(layoutParams);
        }
        // Padding is applied on every pass, so the content clears the bars whatever the width
        // decision was.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // Returning CONSUMED keeps the insets from being passed down to child views, so they are
        // not padded a second time.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object obj) {
        // This path treats the same target as b.a, so the instance must be built for this use
        // only.
        a.Oooo0o0((b.a) this.target, (b) obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Treats the target as a GetTokenCompletionListener; the result must be an
        // AppCheckTokenResult, or the cast throws.
        AndroidAppCheckTokenProvider.OooO0o0((TokenProvider.GetTokenCompletionListener) this.target, (AppCheckTokenResult) obj);
    }
}
