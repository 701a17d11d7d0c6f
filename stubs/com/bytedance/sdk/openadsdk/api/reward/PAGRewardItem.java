// Stand-in for the Pangle reward: an amount and a name.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    public final int amount;
    public final String name;

    public PAGRewardItem(int amount, String name) {
        this.amount = amount;
        this.name = name;
    }
}
