// Stand-in for a Pangle rewarded request.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
