// Stand-in for the InMobi SDK's rendering view: the log helpers only print it.
package com.inmobi.media;

public class la {
}
