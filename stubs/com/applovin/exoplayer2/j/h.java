// Stand-in for the AppLovin SDK's bundled media engine's track selection array; only its type is used.
package com.applovin.exoplayer2.j;

public class h {
}
