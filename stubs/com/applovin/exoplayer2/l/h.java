// Stand-in for the AppLovin SDK's bundled media engine's consumer type.
package com.applovin.exoplayer2.l;

public interface h {
    void accept(Object value);
}
