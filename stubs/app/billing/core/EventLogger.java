// Stand-in for Play Billing's event logger: keeps the events instead of sending them.
package app.billing.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import billing.BillingEventFactory;

public final class EventLogger {
    public final List<BillingEventFactory> events = Collections.synchronizedList(new ArrayList<>());

    public void log(BillingEventFactory event) {
        events.add(event);
    }
}
