// Stand-in for the InMobi SDK's view; only its type is used.
package com.inmobi.media;

public class i8 {
}
