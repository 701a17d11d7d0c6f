// Stand-in for an Vungle SDK internal: only its type is used by the app, and what is run on it is recorded.
package com.vungle.ads.internal.load;

public class OooO00o_2 {
}
