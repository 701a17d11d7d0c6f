// Stand-in for the Vungle SDK's ad listener; only its type is used.
package com.vungle.ads;

public interface OooO0O0_2 {
}
