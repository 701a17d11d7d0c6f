/*
 * Defers one of two calls until run is invoked, so a caller can post the call to a thread or
 * handler. The selector is fixed at construction and picks the call. The three Object fields hold
 * the arguments and are cast to that branch's types only when run executes, so arguments that do
 * not match the selector fail with a ClassCastException then, not at construction.
 */
package app.tasks4;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.sdk.utils.m;
import com.applovin.sdk.AppLovinAd;

import app.billing.EventSink;

import app.media.PlayerOptions;

import app.player.PlayerController;

import util.Util;

public final class AdViewTask implements Runnable {
    public final int selector;
    public final Object adViewContext;
    public final Object playerState;
    public final Object metaData;

    /**
     * The selector is the last parameter here, and any value other than 0 takes the player branch.
     */
    public AdViewTask(Object adViewContext, Object playerState, Object metaData, int selector) {
        this.selector = selector;
        this.adViewContext = adViewContext;
        this.playerState = playerState;
        this.metaData = metaData;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object metaData = this.metaData;
        Object playerState = this.playerState;
        Object adViewContext = this.adViewContext;
        switch (selector) {
            case 0:
                m.Oooo0O0((AppLovinAdViewEventListener) adViewContext, (AppLovinAd) playerState, (AppLovinAdView) metaData);
                return;
            default:
                PlayerController.ControllerHolder controllerHolder = (PlayerController.ControllerHolder) adViewContext;
                EventSink eventSink = (EventSink) playerState;
                PlayerOptions options = (PlayerOptions) metaData;
                // Calling getClass on the holder throws a NullPointerException if it is null,
                // before any controller is touched.
                controllerHolder.getClass();
                int i = Util.SDK_INT;
                PlayerController playerController = controllerHolder.controller;
                // reset is called before attach, so the sink and options from this task are
                // attached after the reset.
                playerController.reset();
                playerController.attach(eventSink, options);
                return;
        }
    }
}
