// Stand-in for an InMobi SDK internal (an ad asset): only its type is used.
package com.inmobi.media;

public class f {
}
