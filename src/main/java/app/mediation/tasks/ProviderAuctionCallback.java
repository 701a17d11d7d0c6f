/*
 * Auction listener for the w manager that merges auction results into the collections passed at
 * construction and hands them to manager.OooO0oO. Each response with data goes into results keyed
 * by c() and appends d(), then c(), then a comma to candidateIds. Every response and every
 * timed-out name is reported on its entry in manager.OooOOOO_3. On failure nothing is added, and
 * the collections are handed on as they were.
 */
package app.mediation.tasks;

import com.ironsource.a2;
import com.ironsource.b2;
import com.ironsource.mediationsdk.w;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProviderAuctionCallback implements a2.b {

    public final w manager;
    public final Map results;
    public final StringBuilder candidateIds;
    public final List candidateNames;

    /**
     * The argument order here (builder, list, map) differs from AuctionResponseHandler's (map,
     * builder, list).
     */
    public ProviderAuctionCallback(
            w manager,
            StringBuilder candidateIds,
            ArrayList candidateNames,
            HashMap results
    ) {
        this.manager = manager;
        this.results = results;
        this.candidateIds = candidateIds;
        this.candidateNames = candidateNames;
    }

    @Override
    public void a(List<b2> waterfallAuctionResponses, long auctionTime, List<String> timeoutProviders) {
        manager.OooO0OO(3521, new Object[][]{
                {"duration", auctionTime},
        });

        for (b2 response : waterfallAuctionResponses) {
            if (response.a() != null) {
                results.put(response.c(), response.a());
                candidateIds.append(response.d()).append(response.c()).append(",");
                // Auction Provider Success Event
                manager.OooOOOO_3.get(response.c()).a(3021, new Object[][]{
                        {"duration", Long.valueOf(response.e())},
                });
            } else {
                manager.OooOOOO_3.get(response.c()).a(3022, new Object[][]{
                        {"duration", Long.valueOf(response.e())},
                        {"reason", response.b()},
                });
            }
        }
        //for instances that timed out
        for (String providerKey : timeoutProviders) {
            // Timed-out providers are reported with the overall auction time.
            manager.OooOOOO_3.get(providerKey).a(3023, new Object[][]{
                    {"duration", auctionTime},
            });
        }

        // Unlike AuctionResponseHandler, this passes the StringBuilder itself rather than its
        // string.
        manager.OooO0oO(results, candidateNames, candidateIds);
    }

    @Override
    public void onFailure(String reason) {
        manager.OooO0OO(3522, new Object[][]{
                {"duration", reason},
        });

        manager.OooO0oO(results, candidateNames, candidateIds);
    }
}
