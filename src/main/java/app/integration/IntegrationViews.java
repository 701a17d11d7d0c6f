/*
 * Static helpers that build the icons, rows and text views of the integration page in code,
 * converting dp sizes to pixels with the screen density. The class also holds the step most
 * recently bound by the kind 0 runnables, and three named marker symbols.
 */
package app.integration;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import util.ArgChecks;

import kotlinx.coroutines.internal.Symbol;

public final class IntegrationViews {

    /**
     * Null until a kind 0 runnable stores a step here; each such run replaces the previous value.
     */
    public static IntegrationStep casVersion = null;

    /**
     * Symbols are distinct marker objects compared by identity, and their names only label them.
     */
    public static final Symbol stateReg = new Symbol("STATE_REG");
    public static final Symbol stateCompleted = new Symbol("STATE_COMPLETED");
    public static final Symbol stateCancelled = new Symbol("STATE_CANCELLED");

    @NonNull
    public static ImageView createIcon(@NonNull LinearLayout parent, int iconId) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setTag("Icon");
        if (iconId != 0) {
            imageView.setImageResource(iconId);
        }
        Context context = parent.getContext();
        ArgChecks.checkNotNullExpressionValue(context, "context");
        float f = context.getResources().getDisplayMetrics().density;
        // The +0.5 before truncation rounds to the nearest pixel: at density 1.5, 24 dp gives
        // 36.5, which becomes 36 px.
        int dp = (int) ((24 * f) + 0.5f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp, dp);
        Context context2 = parent.getContext();
        ArgChecks.checkNotNullExpressionValue(context2, "context");
        float f2 = context2.getResources().getDisplayMetrics().density;
        layoutParams.setMarginStart((int) ((4 * f2) + 0.5f));
        imageView.setLayoutParams(layoutParams);
        parent.addView(imageView);
        return imageView;
    }

    @NonNull
    public static LinearLayout createRow(int backgroundResId, @NonNull Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setBackgroundResource(backgroundResId);
        float f = context.getResources().getDisplayMetrics().density;
        int dp = (int) ((6 * f) + 0.5f);
        linearLayout.setPadding(dp, dp, dp, dp);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the parent's width and
        // wraps its content in height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        float f2 = context.getResources().getDisplayMetrics().density;
        layoutParams.topMargin = (int) ((8 * f2) + 0.5f);
        linearLayout.setLayoutParams(layoutParams);
        return linearLayout;
    }

    @NonNull
    public static TextView createText(@NonNull ViewGroup viewGroup, String text, LinearLayout.LayoutParams params) {
        ArgChecks.checkNotNullParameter(viewGroup, "<this>");
        TextView textView = new TextView(viewGroup.getContext());
        textView.setText(text);
        if (params != null) {
            textView.setLayoutParams(params);
        }
        textView.setTextColor(Color.WHITE);
        viewGroup.addView(textView);
        return textView;
    }
}
