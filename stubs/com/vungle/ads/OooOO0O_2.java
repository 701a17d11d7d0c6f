// Stand-in for a Vungle SDK internal (a banner ad): only its type is used.
package com.vungle.ads;

public class OooOO0O_2 {
}
