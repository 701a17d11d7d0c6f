/*
 * Runnable carrying three arguments and a kind that picks one of three static three-argument
 * calls. Kind 0 passes an i, a postback listener and an n to d.OooO00o. Kind 1 passes a g, adapter
 * response parameters and an Activity to g.OooOOo0. Any other kind hands a reward listener, the ad
 * and a map to m.OooO0o.
 */
package app.async.dispatch;

import android.app.Activity;

import com.applovin.impl.adview.d;
import com.applovin.impl.mediation.g;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.network.i;
import com.applovin.impl.sdk.utils.m;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.Map;

public final class AdRewardTask implements Runnable {

    public final int delegate;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind is the last constructor parameter; the three arguments must come in the order the
     * chosen branch casts them, or run throws ClassCastException.
     */
    public AdRewardTask(Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        this.delegate = kind;
        this.second = secondArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
    }

    @Override
    public final void run() {
        int kind = this.delegate;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object fourthArg = this.fourth;
        switch(kind) {
            case 0:
                d.OooO00o((i)secondArg, (AppLovinPostbackListener)thirdArg, (n)fourthArg);
                break;
            case 1:
                g.OooOOo0((g)secondArg, (MaxAdapterResponseParameters)thirdArg, (Activity)fourthArg);
                break;
            default:
                m.OooO0o((AppLovinAdRewardListener)secondArg, (AppLovinAd)thirdArg, (Map)fourthArg);
        }

    }
}
