// Stand-in for Play Billing's log events: one event per failed call (reason, operation, result) or per API call.
package billing;

import com.android.billingclient.api.OooO00o_2;

public final class BillingEventFactory {
    public final int reason;
    public final int operation;
    public final OooO00o_2 result;

    private BillingEventFactory(int reason, int operation, OooO00o_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static BillingEventFactory create(int reason, int operation, OooO00o_2 result) {
        return new BillingEventFactory(reason, operation, result);
    }

    public static BillingEventFactory createResult(int operation) {
        return new BillingEventFactory(0, operation, null);
    }
}
