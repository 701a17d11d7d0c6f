// Stand-in for an AppLovin SDK internal (an SDK error); only its type is used.
package com.applovin.impl.sdk;

public class AppLovinError {
}
