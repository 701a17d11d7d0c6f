// Stand-in for the InMobi SDK's error listener type.
package com.inmobi.media;

public interface z2 {
    void a(z1 error);
}
