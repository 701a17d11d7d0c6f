// Stand-in for the AppLovin SDK's bundled media engine's media load data; only its type is used.
package com.applovin.exoplayer2.h;

public class m {
}
