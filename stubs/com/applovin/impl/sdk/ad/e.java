// Stand-in for an AppLovin SDK internal (an ad zone); only its type is used.
package com.applovin.impl.sdk.ad;

public class e {
}
