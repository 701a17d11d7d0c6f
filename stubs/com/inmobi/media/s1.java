// Stand-in for an InMobi SDK internal (an ad load request): only its type is used.
package com.inmobi.media;

public class s1 {
}
