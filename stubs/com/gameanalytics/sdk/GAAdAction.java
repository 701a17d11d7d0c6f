// Stand-in for GameAnalytics' ad actions.
package com.gameanalytics.sdk;

public enum GAAdAction {
    Clicked, Show, FailedShow, RewardReceived, Request, Loaded
}
