// Stand-in for the InMobi SDK's view state; only its type is used.
package com.inmobi.media;

public class j8 {
}
