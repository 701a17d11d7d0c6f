// Stand-in for the AppLovin SDK's bundled media engine's flag set; only its type is used.
package com.applovin.exoplayer2.l;

public class m {
}
