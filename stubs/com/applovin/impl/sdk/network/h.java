// Stand-in for an AppLovin SDK internal (a postback request); only its type is used.
package com.applovin.impl.sdk.network;

public class h {
}
