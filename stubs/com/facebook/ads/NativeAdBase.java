// Stand-in for the Audience Network native ad base: its load config builder type.
package com.facebook.ads;

public abstract class NativeAdBase {
    public interface NativeAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
    }
}
