// Stand-in for the AppLovin SDK's bundled media engine's load event info; only its type is used.
package com.applovin.exoplayer2.h;

public class j {
}
