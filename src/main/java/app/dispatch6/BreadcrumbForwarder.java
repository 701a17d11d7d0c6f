/*
 * Wraps one object that is read differently by each interface method. invoke casts it to b.a and
 * hands it with the listener to a.OoooOOo. registerBreadcrumbHandler casts it to
 * AnalyticsDeferredProxy and passes the handler to AnalyticsDeferredProxy.OooO0OO. Only the method
 * whose cast matches the stored object's real type can run; the other one throws
 * ClassCastException.
 */
package app.dispatch6;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.l.p;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public final class BreadcrumbForwarder implements p.a, BreadcrumbSource {
    public final Object target;

    public BreadcrumbForwarder(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        a.OoooOOo((b.a) this.target, (b) obj);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.OooO0OO((AnalyticsDeferredProxy) this.target, breadcrumbHandler);
    }
}
