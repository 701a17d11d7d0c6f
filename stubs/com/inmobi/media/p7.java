// Stand-in for the InMobi SDK's ad listener; only its type is used.
package com.inmobi.media;

public class p7 {
}
