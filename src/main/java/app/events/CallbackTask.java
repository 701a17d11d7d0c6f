/*
 * Packages a deferred call as a Runnable: the constructor stores a selector and two untyped
 * arguments, and run later casts both arguments to the types the chosen branch expects and passes
 * them on. A kind paired with arguments of the wrong types fails with ClassCastException only when
 * run executes, not when the task is built.
 */
package app.events;

import android.app.Activity;

import com.applovin.exoplayer2.m.n;
import com.applovin.impl.mediation.g;
import com.applovin.impl.sdk.utils.m;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import relay.MessageRelay;

import util.Util;

/**
 * Runs one of several deferred callbacks, selected by {@code kind}, with two arguments.
 */
public final class CallbackTask implements Runnable {
    /**
     * Kinds 0, 1 and 2 each have their own target; every other value, negative ones included,
     * takes the message-relay branch.
     */
    public final int kind;
    public final Object first, second;

    public CallbackTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                n.a.OooO0O0((n.a) this.first, (String) this.second);
                return;
            }
            case 1: {
                g.OooOOo((g) this.first, (Activity) this.second);
                return;
            }
            case 2: {
                m.OooOo0O((AppLovinAdVideoPlaybackListener) this.first, (AppLovinAd) this.second);
                return;
            }
            default: {
                final MessageRelay.Listener outer = ((MessageRelay.Listener) this.first);
                final String message = (String) this.second;
                int sdkInt = Util.SDK_INT;
                // The message reaches the listener's delegate on whichever thread runs this task,
                // not the thread that created it.
                outer.delegate.onMessage(message);
                return;
            }
        }
    }
}
