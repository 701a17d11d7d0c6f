// Stand-in for the AppLovin SDK configuration handed to the start-up listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public String getCountryCode() {
        return "";
    }
}
