/*
 * Receives the outcome of the auction started by AuctionPreparationTask and completes the
 * collections that task built. On success it reports the overall duration and adds each response
 * that carries data to results and candidateIds. It reports each provider's outcome on its entry
 * in manager.OooOOoo, then calls manager.OooO0oO. On failure it reports the reason and calls
 * manager.OooO0oO with only what preparation had gathered.
 */
package app.mediation.tasks;

import com.ironsource.a2;
import com.ironsource.b2;
import com.ironsource.j8;
import com.ironsource.mediationsdk.r;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AuctionResponseHandler implements a2.b {

    public final com.ironsource.mediationsdk.OooO0O0_2 manager;
    /**
     * These fields point at the caller's own collections, and a() adds to them in place.
     */
    public final List candidateNames;
    public final StringBuilder candidateIds;
    public final Map results;

    public AuctionResponseHandler(
            com.ironsource.mediationsdk.OooO0O0_2 manager,
            HashMap results,
            StringBuilder candidateIds,
            ArrayList candidateNames
    ) {
        this.manager = manager;
        this.results = results;
        this.candidateIds = candidateIds;
        this.candidateNames = candidateNames;
    }

    @Override
    public void a(List<b2> waterfallAuctionResponses, long duration, List<String> timeoutProviderNames) {
        manager.OooO0OO(1321, j8.a(new Object[][]{
                {"duration", duration},
        }), false, false);

        for (b2 response : waterfallAuctionResponses) {
            r provider = manager.OooOOoo.get(response.c());

            if (response.a() != null) {
                results.put(response.c(), response.a());
                // Uses the same format as preparation: a d() of 3 and a c() of "abc" append
                // "3abc,".
                candidateIds.append(response.d()).append(response.c()).append(",");
                // A response whose c() has no entry in manager.OooOOoo still adds to results and
                // candidateIds; only the per-provider report is skipped.
                if (provider != null) {
                    provider.a(1021, new Object[][]{{"duration", Long.valueOf(response.e())}});
                }
            } else if (provider != null) {
                provider.a(1022, new Object[][]{
                        {"duration", Long.valueOf(response.e())},
                        {"reason", response.b()},
                });
            }
        }
        // Timed-out providers are reported with the whole auction duration rather than a
        // per-response time.
        for (String providerKey : timeoutProviderNames) {
            r xSmash = manager.OooOOoo.get(providerKey);
            if (xSmash != null) {
                xSmash.a(1023, new Object[][]{
                        {"duration", duration},
                });
            }
        }
        String candidateIds = this.candidateIds.toString();
        manager.OooO0oO(results, candidateNames, candidateIds);
    }

    @Override
    public void onFailure(String reason) {
        manager.OooO0OO(1322, j8.a(new Object[][]{
                {"reason", reason},
        }), false, false);
        String candidateIds = this.candidateIds.toString();
        manager.OooO0oO(results, candidateNames, candidateIds);
    }
}
