// Stand-in for the Google Mobile Ads reward: an amount and a type.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    public final int amount;
    public final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
