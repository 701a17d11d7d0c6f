// Stand-in for the AppLovin SDK's bundled media engine's decoder reuse evaluation; only its type is used.
package com.applovin.exoplayer2.c;

public class h {
}
