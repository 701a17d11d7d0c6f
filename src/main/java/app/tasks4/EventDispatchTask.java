/*
 * Performs one of six deferred actions picked by the selector, with holder and param cast to that
 * branch's types when run executes. Selectors 0 and 4, and any value above 4, forward to static
 * library helpers. Selector 1 finishes a native ad load and selector 2 delivers a queued player
 * message on the current thread. Selector 3 passes a new video size to the player controller.
 */
package app.tasks4;

import com.applovin.impl.sdk.utils.m;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.c;
import com.inmobi.media.r5;

import app.ads.core.AdAgent;

import app.billing.ExoPlayerImplInternal;
import app.billing.PlaybackException;
import app.billing.QueuedMessage;

import app.player.PlayerController;
import app.video.VideoSize;

import app.common.ErrorLogger;
import util.Util;

import app.ads7.NativeAdListener;
import app.ads7.NativeAdWrapper;

import util.ArgChecks;

public final class EventDispatchTask implements Runnable {
    public final int selector;
    public final Object holder;
    public final Object param;

    public EventDispatchTask(int selector, Object holder, Object param) {
        this.selector = selector;
        this.holder = holder;
        this.param = param;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object param = this.param;
        Object holder = this.holder;
        switch (selector) {
            case 0:
                m.Oooo000((AppLovinPostbackListener) holder, (String) param);
                return;
            case 1:
                NativeAd nativeAd = (NativeAd) holder;
                NativeAdListener paidEventListener = (NativeAdListener) param;
                ArgChecks.checkNotNull(nativeAd, "$nativeAd");
                ArgChecks.checkNotNull(paidEventListener, "this$0");
                // The paid-event listener is registered before the agent is told about the ad, so
                // it is already in place when onLoadedWith runs.
                nativeAd.setOnPaidEventListener(paidEventListener);
                AdAgent adAgent = paidEventListener.agent;
                ResponseInfo responseInfo = nativeAd.getResponseInfo();
                // A missing ResponseInfo leaves responseId null rather than failing the load
                // callback.
                adAgent.responseId = responseInfo != null ? responseInfo.getResponseId() : null;
                adAgent.onLoadedWith(new NativeAdWrapper(nativeAd));
                return;
            case 2:
                ExoPlayerImplInternal handlerHolder = (ExoPlayerImplInternal) holder;
                QueuedMessage queuedMessage = (QueuedMessage) param;
                // Calling getClass throws a NullPointerException here if the holder is null.
                handlerHolder.getClass();
                try {
                    // The empty block only acquires and releases the message's monitor. Under
                    // Java's memory model, this makes writes made earlier under that lock visible
                    // before the handler reads the message.
                    synchronized (queuedMessage) {
                    }
                    try {
                        queuedMessage.handler.handleMessage(queuedMessage.message, queuedMessage.data);
                    } finally {
                        // recycle(true) is in the finally block, so the message is recycled even
                        // when the handler throws.
                        queuedMessage.recycle(true);
                    }
                    return;
                } catch (PlaybackException e) {
                    ErrorLogger.error("Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 3:
                PlayerController.ControllerHolder controllerHolder = (PlayerController.ControllerHolder) holder;
                VideoSize videoSize = (VideoSize) param;
                controllerHolder.getClass();
                int i = Util.SDK_INT;
                controllerHolder.controller.onVideoSizeChanged(videoSize);
                return;
            case 4:
                c.OooOOOO((c) holder, (AdMetaInfo) param);
                return;
            default:
                r5.b((r5) holder, (String) param);
                return;
        }
    }
}
