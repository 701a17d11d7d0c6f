// Stand-in for the InMobi SDK's ad event; only its type is used.
package com.inmobi.media;

public class h6 {
}
