// Stand-in for the AppLovin SDK's bundled media engine's renderer; only its type is used.
package com.applovin.exoplayer2;

public class ar {
}
