/*
 * Collects the providers held in manager.OooOOoo into the inputs for one auction round and passes
 * them to manager.OooO0oO, either directly or after an a2 auction. Each provider that passes both
 * filters goes into one of three collections: bidding data goes into results keyed by
 * provider.c(), non-bidders go into candidateNames, and a comma-terminated id string builds up in
 * candidateIds. When manager.OooOooo is set and bidders are queued, the collections are handed to
 * AuctionResponseHandler. That handler finishes filling them and then makes the same
 * manager.OooO0oO call, so every shown path ends in that call.
 */
package app.mediation.tasks;

import app.bundle.FragmentLogger;

import com.ironsource.a2;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.r;
import com.ironsource.x1;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AuctionPreparationTask implements Runnable {

    public final com.ironsource.mediationsdk.OooO0O0_2 manager;

    public AuctionPreparationTask(com.ironsource.mediationsdk.OooO0O0_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.OooOO0("makeAuction()");
        // Stores the start of this round in epoch milliseconds, before any provider is queried.
        manager.OooOOO = new Date().getTime();

        HashMap<String, Object> results = new HashMap<>();
        ArrayList<String> candidateNames = new ArrayList<>();
        // Each accepted provider appends g(), then c(), then a comma. A provider whose g() gives 2
        // and whose c() gives "abc" adds "2abc,", so a non-empty string always ends with a comma.
        StringBuilder candidateIds = new StringBuilder();
        ArrayList<x1> auctionCandidates = new ArrayList<>();

        for (r provider : manager.OooOOoo.values()) {
            // skip not relevant providers
            if (manager.OooOo00.b(provider) || !manager.OooO0o0.b(provider)) {
                continue;
            }
            // check if provider is a bidder
            if (provider.p()) {
                // With the flag set, bidders are only queued here. Their data arrives later
                // through the auction listener instead of being fetched on this thread.
                if (manager.OooOooo) {
                    //add provider to auction candidates
                    auctionCandidates.add(new x1(provider.g(), provider.c(), null, provider, null, null));
                } else {
                    // get bidding data
                    try {
                        // The bidding data is fetched synchronously on this thread. A null map is
                        // reported to the provider with 81041, and that provider is left out of
                        // both results and candidateIds.
                        Map<String, Object> biddingData = provider.a((AdData) null);
                        if (biddingData != null) {
                            results.put(provider.c(), biddingData);
                            candidateIds.append(provider.g()).append(provider.c()).append(",");
                        } else {
                            provider.a(81041, new Object[][]{
                                    {"reason", "Missing bidding data"}
                            });
                        }
                    } catch (Exception e) {
                        final String errorMessage = FragmentLogger.appendErrorMessage(e,
                                new StringBuilder("prepareAuctionCandidates - exception while calling smash.getBiddingData - "));
                        IronLog.INTERNAL.error(errorMessage);
                        provider.a(
                                81072,
                                new Object[][]{{"reason", errorMessage}});
                    } catch (NoClassDefFoundError e) {
                        // NoClassDefFoundError is an Error, not an Exception, so it needs its own
                        // catch. Both failure kinds report 81072 with the message and drop the
                        // provider from this round.
                        final String errorMessage = "prepareAuctionCandidates - error while calling smash.getBiddingData - " + e.getMessage();
                        IronLog.INTERNAL.error(errorMessage);
                        provider.a(
                                81072,
                                new Object[][]{{"reason", errorMessage}});
                    }
                }
            } else {
                //update list of providers that will participate in auction
                candidateNames.add(provider.c());
                candidateIds.append(provider.g()).append(provider.c()).append(",");
            }
        }

        if (manager.OooOooo) {
            // With no queued bidders no auction is started, and what was gathered goes straight to
            // the manager.
            if (auctionCandidates.isEmpty()) {
                manager.OooO0oO(results, candidateNames, candidateIds.toString());
            } else {
                a2 auction = new a2();
                // The handler gets the same collections and the StringBuilder itself, so auction
                // results are appended to what this loop gathered.
                AuctionResponseHandler listener = new AuctionResponseHandler(manager, results, candidateIds, candidateNames);
                // This is reported before auction.a starts. manager.Oooo000 is passed as the
                // timeout in milliseconds.
                manager.OooO0OO(1320, null, false, false);
                auction.a(auctionCandidates, listener, manager.Oooo000, TimeUnit.MILLISECONDS);
            }
        } else {
            manager.OooO0oO(results, candidateNames, candidateIds.toString());
        }
    }
}
