// Stand-in for the Chartboost SDK's start callback; only its type is used.
package com.chartboost.sdk.callbacks;

public interface StartCallback {
}
