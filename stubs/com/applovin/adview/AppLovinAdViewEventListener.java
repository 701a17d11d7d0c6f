// Stand-in for the AppLovin SDK's ad view event listener; only its type is used.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
