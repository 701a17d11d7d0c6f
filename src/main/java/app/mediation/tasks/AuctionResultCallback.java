package app.mediation.tasks;

import com.ironsource.a2;
import com.ironsource.b2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles the auction result and reports it to the manager.
 */
public final class AuctionResultCallback implements a2.b {
    public final com.ironsource.mediationsdk.OooO0o_2 manager;

    /**
     * The map filled with the bids that returned data.
     */
    public final Map resultMap;

    /**
     * The string builder to use in results processing.
     */
    public final StringBuilder idBuilder;

    /**
     * The list passed on to the manager together with the results.
     */
    public final List sink;

    /**
     * Constructs the class with the necessary arguments.
     *
     * @param manager The manager that receives the results.
     * @param resultMap The data map to fill.
     * @param idBuilder The string builder to use in results processing.
     * @param sink The list passed on to the manager together with the results.
     */
    public AuctionResultCallback(
            com.ironsource.mediationsdk.OooO0o_2 manager,
            HashMap resultMap,
            StringBuilder idBuilder,
            ArrayList sink
    ) {
        this.manager = manager;
        this.resultMap = resultMap;
        this.idBuilder = idBuilder;
        this.sink = sink;
    }

    // From a2.b
    @Override
    public void a(List<b2> bids, long time, List<String> shows) {
        int refId;
        // Reports the overall auction duration before any per-bid events, so it is sent even when
        // the bid list is empty.
        this.manager.OooO0OO(2321, new Object[][] {{"duration", time}}, false);
        for (b2 res: bids) {
            // A bid counts as a win only when it returned data; only those enter the result map
            // and the identifier string.
            if (res.a() != null) {
                this.resultMap.put(res.c(), res.a());
                // Each entry is the bid's d() then c() plus a trailing comma, so the final string
                // always ends with a comma unless no bid returned data.
                this.idBuilder.append(res.d()).append(res.c()).append(",");
                refId = 2021;
                this.manager.OooO0O0(refId, this.manager.OooO0oO.get(res.c()),
                        new Object[][] {{"duration", res.e()}}, false);
            } else {
                // Bids without data are still reported, with their reason added to the duration.
                refId = 2022;
                this.manager.OooO0O0(refId, this.manager.OooO0oO.get(res.c()),
                        new Object[][] {{"duration", res.e()}, {"reason", res.b()}}, false);
            }
        }
        // Every entry in the shows list is reported with the overall auction time rather than a
        // per-bid duration.
        for (String smashId: shows) {
            this.manager.OooO0O0(2023, this.manager.OooO0oO.get(smashId),
                    new Object[][] {{"duration", time}}, false);
        }
        String realIdentifiers = this.idBuilder.toString();
        this.manager.OooO0oO(this.resultMap, this.sink, realIdentifiers);
    }

    // From a2.b
    @Override
    public void onFailure(String error) {
        // On failure the manager still receives the map, list and builder contents, which hold
        // whatever was filled before this call.
        this.manager.OooO0OO(2322, new Object[][] {{"reason", error}}, false);
        String realIdentifiers = this.idBuilder.toString();
        this.manager.OooO0oO(this.resultMap, this.sink, realIdentifiers);
    }
}
