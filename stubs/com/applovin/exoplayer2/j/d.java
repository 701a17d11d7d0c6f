// Stand-in for the AppLovin SDK's bundled media engine's track selector; only its type is used.
package com.applovin.exoplayer2.j;

public class d {
}
