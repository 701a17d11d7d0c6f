// Stand-in for the AppLovin SDK's postback listener; only its type is used.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
