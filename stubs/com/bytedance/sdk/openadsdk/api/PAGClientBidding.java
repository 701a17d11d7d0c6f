// Stand-in for the Pangle bidding notices: a loaded ad is told whether its bid won or lost.
package com.bytedance.sdk.openadsdk.api;

public interface PAGClientBidding {
    void win(Double price);

    void loss(Double price, String reason, String bidder);
}
