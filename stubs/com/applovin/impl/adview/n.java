// Stand-in for an AppLovin SDK internal (the full-screen ad view); only its type is used.
package com.applovin.impl.adview;

public class n {
}
