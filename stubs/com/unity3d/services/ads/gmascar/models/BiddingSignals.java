// Stand-in for an Unity Ads SDK internal: only its type is used by the app, and what is run on it is recorded.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
