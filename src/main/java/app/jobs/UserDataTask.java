package app.jobs;

import com.applovin.impl.mediation.d.e;
import com.applovin.impl.sdk.a.g;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;

import app.common.InstanceChecks;

import app.billing.BillingState;

public final class UserDataTask implements Runnable {
    public final int selector;
    public final Object target;

    public UserDataTask(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                e.OooO00o(((e) target));
                break;
            case 1:
                g.OooOOo0(((g) target));
                break;
            case 2:
                InstanceChecks.check(target);
                int code = BillingState.code;
                // this path always ends in an exception
                throw null;
            // Selectors 3 and above, and negative ones, reach this branch with target cast to the
            // user data model.
            default:
                InMobiUnifiedIdService.a(((InMobiUserDataModel) target));
        }
    }
}
