// Stand-in for the Chartboost banner callback.
package com.chartboost.sdk.callbacks;

public interface BannerCallback extends AdCallback {
}
