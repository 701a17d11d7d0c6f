// Stand-in for the AppLovin SDK's bundled media engine's data source; only its type is used.
package com.applovin.exoplayer2.k;

public class v {
}
