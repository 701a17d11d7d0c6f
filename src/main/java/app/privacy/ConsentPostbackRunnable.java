/*
 * Defers one of two three-argument static calls to run(). The constructor stores a selector, a
 * receiver and two arguments, and run() casts them to the types the selected branch needs. Kind 0
 * pairs an Activity with a c.a value; any other kind pairs an h with a postback listener.
 */
package app.privacy;

import android.app.Activity;

import com.applovin.impl.privacy.a.c;
import com.applovin.impl.sdk.network.f;
import com.applovin.impl.sdk.network.h;
import com.applovin.sdk.AppLovinPostbackListener;

public final class ConsentPostbackRunnable implements Runnable {
    // Selects which call run() performs
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object secondArgument;

    public ConsentPostbackRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
        this.secondArgument = obj3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.secondArgument;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                c.OooO0Oo((c) obj3, (Activity) obj2, (c.a) obj);
                return;
            // Any kind except 0 reaches this branch, so a wrong kind shows up as a
            // ClassCastException here rather than being ignored.
            default:
                f.OooO00o((f) obj3, (h) obj2, (AppLovinPostbackListener) obj);
                return;
        }
    }
}
