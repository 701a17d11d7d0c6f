/*
 * Either reports a display event, as a listener and a string, through m.OooOo00 (selector 0), or
 * for any other selector queues a media item on the controller inside a ControllerHolder. The two
 * Object fields take their branch's types only when run casts them, so arguments that do not match
 * fail there.
 */
package app.tasks4;

import com.applovin.impl.sdk.utils.m;
import com.applovin.sdk.AppLovinAdDisplayListener;

import app.media.PlayerItem;

import app.player.PlayerController;

import util.Util;

public final class ListenerTask implements Runnable {
    public final int selector;
    public final Object ad;
    public final Object item;

    public ListenerTask(int selector, Object ad, Object item) {
        this.selector = selector;
        this.ad = ad;
        this.item = item;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object item = this.item;
        Object ad = this.ad;
        switch (selector) {
            case 0:
                m.OooOo00((AppLovinAdDisplayListener) ad, (String) item);
                return;
            default:
                PlayerController.ControllerHolder controllerHolder = (PlayerController.ControllerHolder) ad;
                PlayerItem mediaItem = (PlayerItem) item;
                // Calling getClass throws a NullPointerException if the holder is null, before the
                // controller is reached.
                controllerHolder.getClass();
                int i = Util.SDK_INT;
                controllerHolder.controller.queue(mediaItem);
                return;
        }
    }
}
