// Stand-in for the AppLovin SDK's ad load listener: hears an ad received or the error code.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
