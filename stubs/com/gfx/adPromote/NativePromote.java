// Stand-in for the house-ad library's native view: shows the stored house ad at AdClickHandler.nativeIndex
// (icon, preview, name, description, install button) and opens its store page from the button.
package com.gfx.adPromote;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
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

public class NativePromote extends LinearLayout {
    /** Progress shown over the icon until it has loaded. */
    public View OooOOo;
    /** Progress shown over the preview until it has loaded. */
    public View OooOOoo;

    public final ImageView icon;
    public final ImageView preview;
    public final TextView title;
    public final TextView description;
    public final Button install;
    public int radiusButton;
    public AdCallback listener;
    /** The ad on show, or null when none is stored. */
    public EventRecord ad;

    public NativePromote(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        icon = new ImageView(context);
        OooOOo = new ProgressBar(context);
        preview = new ImageView(context);
        OooOOoo = new ProgressBar(context);
        title = new TextView(context);
        description = new TextView(context);
        install = new Button(context);
        addView(icon);
        addView(OooOOo);
        addView(title);
        addView(description);
        addView(preview);
        addView(OooOOoo);
        addView(install);
        install.setOnClickListener(v -> {
            if (ad != null) {
                AdClickHandler.openAd(getContext(), ad.sessionId);
            }
        });
    }

    public void setRadiusButton(int radius) {
        radiusButton = radius;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        install.setBackground(background);
    }

    /** Binds the stored ad at AdClickHandler.nativeIndex. */
    public void setOnNativeListener(AdCallback callback) {
        listener = callback;
        ArrayList<EventRecord> ads = new AdListLoader(getContext()).getRecords();
        int index = AdClickHandler.nativeIndex;
        ad = index >= 0 && index < ads.size() ? ads.get(index) : null;
        if (ad == null) {
            setVisibility(GONE);
            return;
        }
        title.setText(ad.appId);
        description.setText(ad.userId);
        install.setText(ad.locale);
        load(ad.apiKey, icon, OooOOo);
        load(ad.deviceId, preview, OooOOoo);
    }

    private void load(String url, ImageView target, View progress) {
        progress.setVisibility(VISIBLE);
        com.bumptech.glide.Glide.with(getContext()).load(url).listener(new ImageLoadListener<Drawable>() {
            @Override
            public void onLoadFailed(LoadException exception) {
            }

            @Override
            public void onResourceReady(Drawable resource) {
                progress.setVisibility(GONE);
            }
        }).into(target);
    }
}
