// Stand-in for the Mintegral native media view: shows nothing; keeps the ad and listener it was given.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.OnMBMediaViewListener;

public class MBMediaView extends FrameLayout {
    public Campaign campaign;
    public OnMBMediaViewListener listener;
    public boolean soundOn = true;
    public boolean destroyed;

    public MBMediaView(Context context) {
        super(context);
    }

    public void setVideoSoundOnOff(boolean on) {
        soundOn = on;
    }

    public void setNativeAd(Campaign campaign) {
        this.campaign = campaign;
    }

    public void setOnMediaViewListener(OnMBMediaViewListener listener) {
        this.listener = listener;
    }

    public void destory() {
        destroyed = true;
    }
}
