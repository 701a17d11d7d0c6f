// Stand-in for the house-ad library's banner view: shows the stored house ad at AdClickHandler.bannerIndex
// (icon, then title and description in turn) and opens its store page when tapped.
package com.gfx.adPromote;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import ads.callbacks.AdCallback;
import ads.click.AdClickHandler;
import ads.model.EventRecord;
import app.storage.AdListLoader;
import imageloader.engine.LoadException;
import imageloader.request.ImageLoadListener;

public class BannerPromote extends LinearLayout {
    /** Progress shown over the icon until it has loaded. */
    public View OooOOo;
    /** The view the text-turn steps are posted on. */
    public View OooOoo;
    /** Seconds between text turns. */
    public int OooO0oo = 3;

    public final ImageView icon;
    public final TextView text;
    public AdCallback listener;
    /** The ad on show, or null when none is stored. */
    public EventRecord ad;

    public BannerPromote(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        icon = new ImageView(context);
        OooOOo = new ProgressBar(context);
        text = new TextView(context);
        addView(icon, new LayoutParams(96, 96));
        addView(OooOOo, new LayoutParams(96, 96));
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        OooOoo = this;
        setOnClickListener(v -> {
            if (ad != null) {
                AdClickHandler.openAd(getContext(), ad.sessionId);
            }
        });
    }

    public void setAnimationSpeed(int seconds) {
        OooO0oo = seconds;
    }

    /** Binds the stored ad at AdClickHandler.bannerIndex and starts turning its text. */
    public void setOnBannerListener(AdCallback callback) {
        listener = callback;
        ArrayList<EventRecord> ads = new AdListLoader(getContext()).getRecords();
        int index = AdClickHandler.bannerIndex;
        ad = index >= 0 && index < ads.size() ? ads.get(index) : null;
        if (ad == null) {
            setVisibility(GONE);
            return;
        }
        OooOOo.setVisibility(VISIBLE);
        com.bumptech.glide.Glide.with(getContext()).load(ad.apiKey).listener(new ImageLoadListener<Drawable>() {
            @Override
            public void onLoadFailed(LoadException exception) {
            }

            @Override
            public void onResourceReady(Drawable resource) {
                OooOOo.setVisibility(GONE);
            }
        }).into(icon);
        OooO00o(this, 1);
        OooOoo.postDelayed(() -> OooO00o(this, 2), 1000L * OooO0oo);
    }

    /** Text turn: step 1 shows the ad's name, step 2 its short description. */
    public static void OooO00o(BannerPromote promote, int step) {
        if (promote.ad != null) {
            promote.text.setText(step == 2 ? promote.ad.userId : promote.ad.appId);
        }
    }
}
