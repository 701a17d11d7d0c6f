// Stand-in for an InMobi SDK internal (a rendering state value): only its type is used.
package com.inmobi.media;

public class sb {
}
