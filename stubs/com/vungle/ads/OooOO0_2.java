// Stand-in for the Vungle SDK's ad; only its type is used.
package com.vungle.ads;

public class OooOO0_2 {
}
