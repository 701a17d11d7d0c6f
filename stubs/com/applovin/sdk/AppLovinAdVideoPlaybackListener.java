// Stand-in for the AppLovin SDK's video playback listener; only its type is used.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
