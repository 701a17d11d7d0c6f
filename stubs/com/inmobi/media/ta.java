// Stand-in for an InMobi SDK internal (a tracked event value): only its type is used.
package com.inmobi.media;

public class ta {
}
