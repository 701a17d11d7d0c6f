/*
 * One target object serves two roles. As an interpolator, target is cast to String and passed with
 * the input to Transition.OooO0o. As a deferred handler, target is cast to AnalyticsDeferredProxy
 * and gets the provider. Calling the role that does not fit the target's type throws
 * ClassCastException.
 */
package tasks;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AnalyticsDeferredHandler implements Interpolator, Deferred.DeferredHandler {
    public final Object target;

    public AnalyticsDeferredHandler(Object target) {
        this.target = target;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.OooO0o((String) this.target, f);
    }

    @Override
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy.OooO00o((AnalyticsDeferredProxy) this.target, provider);
    }
}
