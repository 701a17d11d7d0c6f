/*
 * Builds and shows a full-screen promotional dialog. The constructor inflates a layout, loads the
 * ad list and the screenshot rows, posts an InterstitialLoadTask that reports loaded or failed
 * after 500 ms, and binds the views. show() then binds the selected ad: it applies the ad's color
 * and layout style, rebinds the views, loads the icon and preview images, and fills the screenshot
 * pager. If closeDelaySeconds is set, it also locks the close button behind a countdown. Any
 * failure reaches the listener as onInterstitialAdFailed and closes the dialog again.
 */
package ads.promote.ui;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.smithtommy.tvdemocode.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import ads.click.AdClickHandler;


import imageloader.engine.CacheStrategy;

import pager.CardPageTransformer;
import pager.PromotePagerAdapter;

import app.storage.AdListLoader;
import app.storage.PromoteDbHelper;
import app.storage.PromotePrefs;

import ads.callbacks.InterstitialAdListener2;

import ads.model.EventRecord;
import ads.model.TokenHolder;

/**
 * Full-screen promotional dialog that cannot be cancelled with back. Ads come from AdListLoader
 * and screenshots from the NexaScreen table, and the ad to show is picked by
 * AdClickHandler.selectedIndex.
 */
public final class InterstitialDialog extends Dialog {
    public final Activity activity;
    /**
     * Optional. Every call site checks it for null. InterstitialLoadTask reads it when it runs, so
     * a listener set within 500 ms of construction still gets the load report.
     */
    public InterstitialAdListener2 listener;

    public RelativeLayout closeButton;
    public RelativeLayout installButton;

    public TextView closeCount;
    public TextView closeText;
    public TextView installText;
    public TextView adLabel;
    public TextView installsText;
    public TextView ratingText;
    public TextView rateCounter;
    public TextView appNameText;
    public TextView shortDescText;

    public ImageView previewImage;
    public ImageView iconImage;

    public RelativeLayout previewProgress;
    public RelativeLayout iconProgress;

    public ViewPager viewPager;
    public SpringDotsIndicator dotsIndicator;

    /**
     * Supplies the per-index install count, rating and rater count that bindAd displays.
     */
    public final PromotePrefs stats;

    /**
     * Ads and screenshot lists share one index: entry i of screens holds the comma-separated
     * screenshot list for ad i.
     */
    public ArrayList<EventRecord> adItems;
    public ArrayList<TokenHolder> screens;

    /**
     * Used in pixels for all four corners of both button backgrounds.
     */
    public int cornerRadius = 20;
    /**
     * Default accent color. bindAd replaces it when the ad's region value starts with '#'.
     */
    public int themeColor = Color.parseColor("#2196F3");
    public String installLabel = "Install";

    /**
     * Seconds the close button stays locked after show(). At 0 no timer starts and the button is
     * clickable at once.
     */
    public int closeDelaySeconds = 0;
    /**
     * Set true on every tick and false on finish by CloseCountdownTimer.
     */
    public boolean counting;
    public CountDownTimer closeTimer;

    public InterstitialDialog(@NonNull Activity activity) {
        super(activity, R.style.InterstitialStyle);

        adItems = new ArrayList<>();
        screens = new ArrayList<>();

        this.activity = activity;
        // Inflates the advance layout first, so bindViews has views to find. bindAd may swap in
        // another layout later.
        setContentView(R.layout.promote_interstitial_advance);

        stats = new PromotePrefs(activity.getApplicationContext());
        // The back key and outside touches cannot cancel the dialog, so the close button is the
        // way the user leaves it.
        setCancelable(false);

        // Replaces the empty list created above with the loader's result. show() and
        // InterstitialLoadTask both treat a null or empty result as a failure.
        adItems = new AdListLoader(activity.getApplicationContext()).loadAds();

        // Load screens from local DB
        SQLiteOpenHelper db = new PromoteDbHelper(activity.getApplicationContext());
        ArrayList<TokenHolder> imgs = new ArrayList<>();
        ArrayList<TokenHolder> emptyList = new ArrayList<>();
        boolean isEmpty = false;
        String selectQuery = "SELECT  * FROM " + "NexaScreen";

        // Rows are read in cursor order, and each row's screen_link becomes one TokenHolder. Row
        // order therefore decides which ad index each screenshot list pairs with.
        Cursor cursor = db.getReadableDatabase().rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                int screenIndex = Integer.parseInt(cursor.getString(cursor.getColumnIndex("screen_index")));
                String link = cursor.getString(cursor.getColumnIndex("screen_link"));
                imgs.add(new TokenHolder(link));

            } while (cursor.moveToNext());
        } else
            isEmpty = true;

        // With no rows, screens is an empty list, and getImages then yields an empty pager.
        if (isEmpty)
            screens = emptyList;
        else
            screens = imgs;

        // Delay
        new Handler().postDelayed(new InterstitialLoadTask(this), 500);

        // Fills every view field from the initial layout and applies the default colors and
        // install label.
        bindViews();
    }

    /**
     * Builds new background drawables on every call, so it can run again after themeColor changes.
     * The install button and the ad label take the theme color, and the close button gets a fixed
     * color.
     */
    public final void applyColors() {
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setShape(GradientDrawable.RECTANGLE);
        btnBg.setColor(themeColor);

        adLabel.setBackgroundColor(themeColor);

        dotsIndicator.setDotIndicatorColor(themeColor);
        dotsIndicator.setStrokeDotsIndicatorColor(themeColor);

        // Eight values: an x and a y radius for each of the four corners. With cornerRadius 20,
        // every corner is rounded by 20 px.
        btnBg.setCornerRadii(new float[]{(float) cornerRadius, (float) cornerRadius,
                (float) cornerRadius, (float) cornerRadius,
                (float) cornerRadius, (float) cornerRadius,
                (float) cornerRadius, (float) cornerRadius});
        installButton.setBackground(btnBg);

        GradientDrawable closeBtn = new GradientDrawable();
        closeBtn.setShape(GradientDrawable.RECTANGLE);
        closeBtn.setColor(Color.parseColor("#E4E4E4"));
        closeBtn.setCornerRadii(new float[]{(float) cornerRadius, (float) cornerRadius,
                (float) cornerRadius, (float) cornerRadius,
                (float) cornerRadius, (float) cornerRadius,
                (float) cornerRadius, (float) cornerRadius});
        closeButton.setBackground(closeBtn);


    }

    /**
     * Sets up the screenshot carousel for one ad index. Any exception is swallowed, for example an
     * index past the end of screens, and the pager is then left without this adapter.
     */
    public final void initPager(int adIndex) {

        Activity activity = this.activity;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Side padding of a quarter of the screen width lets the neighbouring pages show. On a
            // 1080 px wide display each side gets 270 px.
            int offset = metrics.widthPixels / 4;
            viewPager.setPadding(offset, 0, offset, 0);
            viewPager.setPageMargin(5);
            viewPager.setPageTransformer(false, new CardPageTransformer(viewPager));
            PromotePagerAdapter promotePagerAdapter = new PromotePagerAdapter(activity.getApplicationContext(), getImages(adIndex));

            viewPager.setAdapter(promotePagerAdapter);

            getImages(adIndex).size(); // Unused

            dotsIndicator.setViewPager(viewPager);
            // InterstitialPageListener adds no behaviour of its own; it only satisfies the
            // adapter's listener field.
            promotePagerAdapter.listener = new InterstitialPageListener();
        } catch (Exception e) {
        }
    }


    /**
     * Must run after every setContentView, or the fields still point at the old layout's views. It
     * ends by applying colors and the install label to the new views.
     */
    public final void bindViews() {
        // Clickable Content
        closeButton = findViewById(R.id.interstitial_close);
        closeCount = findViewById(R.id.closeCount);
        closeText = findViewById(R.id.closeText);
        installButton = findViewById(R.id.interstitial_install);
        installText = findViewById(R.id.interstitial_install_txt);
        adLabel = findViewById(R.id.ad);
        installsText = findViewById(R.id.downloadAd);
        ratingText = findViewById(R.id.rateAd);
        rateCounter = findViewById(R.id.rate_counter);

        // viewpager data
        viewPager = findViewById(R.id.viewpager);
        dotsIndicator = findViewById(R.id.dots_indicator);

        // Progressbar data
        previewProgress = findViewById(R.id.interstitial_preview_progress);
        iconProgress = findViewById(R.id.inter_icon_progress);
        previewImage = findViewById(R.id.interstitial_preview);
        iconImage = findViewById(R.id.inter_icons);
        appNameText = findViewById(R.id.interstitial_app_name);
        shortDescText = findViewById(R.id.interstitial_short_description);

        applyColors();

        installText.setText(installLabel);
    }

    /**
     * Splits the token at index on commas and shuffles the parts: "a.jpg,b.jpg,c.jpg" yields those
     * three in random order. A null or empty screens list gives an empty result. An index outside
     * screens throws.
     */
    public final ArrayList<String> getImages(int index) {
        ArrayList<String> images = new ArrayList<>();
        ArrayList<TokenHolder> tokens = screens;
        if (tokens != null && !tokens.isEmpty()) {
            String token = screens.get(index).token;
            images.addAll(new ArrayList<>(Arrays.asList(token.split(","))));
        }
        Collections.shuffle(images);
        return images;
    }

    /**
     * Reads the record, applies its color and layout style, rebinds the views and only then fills
     * them. The fill steps must stay after bindViews, or they would write into the discarded
     * layout.
     */
    @SuppressLint("SetTextI18n")
    public final void bindAd(int index) {
        if (index >= 0 && index < adItems.size()) {
            String appTitle = adItems.get(index).appId;
            String iconUrl = adItems.get(index).apiKey;
            String previewUrl = adItems.get(index).deviceId;
            String adId = adItems.get(index).sessionId;
            String shortDescription = adItems.get(index).userId;
            // Stored in installLabel so bindViews reapplies it after the layout swap below.
            installLabel = adItems.get(index).locale;
            installText.setText(installLabel);
            // region is read as color@style. "#FF5722@1" gives that color and the normal layout. A
            // value without "@" makes split[1] throw, and show() reports that as a failure.
            String designType = adItems.get(index).region;
            String[] split = designType.split("@");
            String colorString = split[0];
            int designStyleId = Integer.parseInt(split[1]);

            // A color not starting with '#' keeps the previous themeColor. A malformed one makes
            // parseColor throw, and that is ignored.
            try {
                if (colorString.startsWith("#")) {
                    themeColor = Color.parseColor(colorString);
                    applyColors();
                }
            } catch (Exception e) {
            }

            // Style 1 selects the normal layout. Style 2 and every other number use the advance
            // layout.
            switch (designStyleId) {
                case 1: {
                    setContentView(R.layout.promote_interstitial_normal);
                    break;
                }
                case 2: {

                    setContentView(R.layout.promote_interstitial_advance);
                    break;
                }
                default: {
                    setContentView(R.layout.promote_interstitial_advance);
                    break;
                }
            }
            // applyColors above painted the old views. This rebinds to the new layout and repaints
            // it with the same themeColor.
            bindViews();

            // Icon Section
            iconProgress.setVisibility(View.VISIBLE);
            // The progress overlay stays visible until InterstitialIconListener hides it on
            // success. A failed load leaves it showing.
            com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(iconUrl).diskCacheStrategy(CacheStrategy.DEFAULT)
                    .listener(new InterstitialIconListener(InterstitialDialog.this))
                    .into(iconImage);

            // Preview Section
            previewProgress.setVisibility(View.VISIBLE);
            // Same pattern for the preview image, with its own listener and progress view.
            com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(previewUrl).diskCacheStrategy(CacheStrategy.DEFAULT)
                    .listener(new InterstitialPreviewListener(InterstitialDialog.this))
                    .into(previewImage);

            // Ad Content
            appNameText.setText(appTitle);
            shortDescText.setText(shortDescription);

            // Stats
            String dc = stats.getDownloadCounter(index);
            // A counter of 1200 displays as "+ 1200 Installs".
            installsText.setText("+ " + dc + " Installs");
            float rc = stats.getRateCounter(index);
            ratingText.setText(String.valueOf(rc));

            // The rater count is read straight from prefs under RATE_PEOPLE plus the index, for
            // example RATE_PEOPLE3 for index 3. The default is an empty string.
            String rp = "RATE_PEOPLE" + index;
            rateCounter.setText(stats.prefs.getString(rp, ""));

            // Notifies the listener first, then passes the record's sessionId to
            // AdClickHandler.openAd. The dialog stays open.
            installButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    InterstitialAdListener2 interstitialAdListener = listener;
                    if (interstitialAdListener != null) {
                        interstitialAdListener.onInterstitialAdClicked();
                    }
                    AdClickHandler.openAd(activity.getApplicationContext(), adId);
                }
            });

            // Notifies the listener before dismissing. If dismiss throws, cancel is tried instead.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    InterstitialAdListener2 interstitialAdListener = listener;
                    if (interstitialAdListener != null) {
                        interstitialAdListener.onInterstitialAdClosed();
                    }
                    try {
                        if (isShowing()) {
                            dismiss();
                        }
                    } catch (Exception e) {
                        cancel();
                    }
                }
            });
        }
    }

    @Override
    public final void show() {
        super.show();
        try {
            if (adItems == null || adItems.isEmpty()) {
                InterstitialAdListener2 interstitialAdListener = listener;
                if (interstitialAdListener != null) {
                    interstitialAdListener.onInterstitialAdFailed("The Ad list is empty ! please check your json file.");
                }
                try {
                    if (isShowing()) {
                        dismiss();
                    }
                } catch (Exception e) {
                    cancel();
                }
                return;
            }

            // The index comes from AdClickHandler, and bindAd ignores it when out of range.
            int index = AdClickHandler.selectedIndex;
            // bindAd must come before initPager, because bindAd may replace the layout and
            // initPager uses the new viewPager and dotsIndicator fields.
            bindAd(index);
            initPager(index);

            // With closeDelaySeconds = 5, the button is locked and a 5000 ms timer ticks once per
            // second before unlocking it.
            if (closeDelaySeconds != 0) {

                closeButton.setClickable(false);
                closeText.setAlpha(0.5f);
                closeCount.setVisibility(View.VISIBLE);
                // The cast happens before the multiplication, so a large value is computed in long
                // rather than overflowing int.
                long j2 = (long) closeDelaySeconds * 1000L;
                // start() returns the timer itself, which is kept in closeTimer.
                closeTimer = new CloseCountdownTimer(this, j2).start();

            }
        } catch (Exception e) {
            // The message is the exception's string form, for example from a region value that has
            // no "@".
            InterstitialAdListener2 interstitialAdListener = listener;
            if (interstitialAdListener != null) {
                interstitialAdListener.onInterstitialAdFailed(String.valueOf(e));
            }
            try {
                if (isShowing()) {
                    dismiss();
                }
            } catch (Exception ex) {
                cancel();
            }
        }
    }
}
