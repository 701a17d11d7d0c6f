/*
 * Runs one of three actions chosen by kind, casting its two stored objects to suit. Kind 0 records
 * a step in IntegrationViews.casVersion and binds it to a step view. Kind 1 passes a token
 * listener and a token result to AndroidAuthTokenProvider.OooO0OO. Any other kind calls q7.a with
 * the first object and a q7.
 */
package app.integration;

import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.inmobi.media.q7;

import util.ArgChecks;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:

                // Each object must have the type its kind expects, otherwise the cast throws
                // ClassCastException when the runnable runs.
                IntegrationStep step = (IntegrationStep) this.first;
                IntegrationStepView stepView = (IntegrationStepView) this.second;
                ArgChecks.checkNotNullParameter(step, "$casVersion");
                ArgChecks.checkNotNullParameter(stepView, "$step");
                IntegrationViews.casVersion = step;
                stepView.bindInfo(step);
                return;
            case 1:
                // Both arguments are cast here, so a wrong type fails before the call is made.
                AndroidAuthTokenProvider.OooO0OO((TokenProvider.TokenChangeListener) this.first, (InternalTokenResult) this.second);
                return;
            default:
                q7.a(this.first, (q7) this.second);
        }
    }
}
