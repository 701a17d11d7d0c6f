// Stand-in for GameAnalytics' ad types.
package com.gameanalytics.sdk;

public enum GAAdType {
    Video, RewardedVideo, Playable, Interstitial, OfferWall, Banner
}
