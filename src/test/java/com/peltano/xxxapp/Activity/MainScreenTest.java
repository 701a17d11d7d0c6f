/*
 * Runs MainActivity under Robolectric with the stub server's app data loaded into the static
 * configuration before every test. Each test launches the activity and switches tabs through the
 * bottom navigation. It then clicks views or calls the app's listener and task classes directly.
 * Finally it reads the next started intent, the latest dialog, the "AppLife" preferences or the
 * recorded analytics events. The configuration holders and analytics recorders are static, so
 * setup resets them and one test's settings and events stay out of the next.
 */
package com.peltano.xxxapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.appsflyer.AppsFlyerLib;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.OooO0O0_2;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.onesignal.OneSignal;
import com.peltano.xxxapp.models.AppDataConfig;
import com.smithtommy.tvdemocode.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import app.AppTestRunner;
import app.channel.SlideClickListener;
import app.channel.SlidePagerAdapter;
import app.config.AppConfig;
import app.config.SplashTask;
import app.core.AppConfigHolder;
import app.core.MaybeLaterListener;
import app.core.ReviewCompleteListener;
import app.core.StoreNavigator;
import app.core.Timer10sTask;
import app.ui.fragments.EventFragment;
import app.ui.fragments.HomeFragment;
import app.ui.fragments.SettingsFragment;
import app.ui.fragments.StoreFragment;
import rating.RatingDialog;
import review.internal.ReviewManager;

/** The main screen's jobs, each through the app's own classes, with the stub server's app data. */
@RunWith(AppTestRunner.class)
public class MainScreenTest {
    /**
     * The Robolectric application, used to open the shared preference files that the activity
     * writes and the tests check.
     */
    private Context app;

    @Before
    public void loadAppData() throws Exception {
        // The path is relative to the working directory, so the tests must run from the directory
        // that holds stubs/server. A missing or unparsable file throws here and fails every test
        // before its body runs.
        AppDataConfig data = new Gson().fromJson(Files.readString(Paths.get("stubs/server/data/app-data.json")), AppDataConfig.class);
        // MainActivity is launched directly in these tests, so the parsed data is handed to
        // SplashTask.applyConfig here to give the activity that configuration.
        SplashTask.applyConfig(data);
        // Clears values an earlier test may have left in static fields. A test that needs one of
        // them sets it after setup.
        AppConfig.osVersion = null;
        AppConfigHolder.appConfig = data;
        // The three analytics recorders keep events in static collections. Clearing them lets each
        // test search only the events its own launches produced.
        FirebaseAnalytics.events.clear();
        AppsFlyerLib.getInstance().events.clear();
        GameAnalytics.events.clear();
        InstallReferrerClient.referrer = null;
        app = org.robolectric.RuntimeEnvironment.getApplication();
    }

    /**
     * The preference file where the activity keeps its session counters and flags, such as
     * session_count, app_version_code, session_count_play_review, user_has_rated and
     * consent_notifications.
     */
    private SharedPreferences appLife() {
        return app.getSharedPreferences("AppLife", Context.MODE_PRIVATE);
    }

    /**
     * setup() runs create, start and resume. Idling the main looper afterwards runs anything
     * posted during startup before the test reads state or the latest dialog.
     */
    private MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Selects a navigation position and returns the fragment it shows, cast to whatever type the
     * caller assigns it to. Idling commits the fragment change. Measuring and laying out the root
     * at 1080 by 1920 creates the RecyclerView rows that clickRow needs. A wrong target type fails
     * with a ClassCastException at the caller's assignment. The positions used are 0 for the first
     * tab, 1 home, 2 events, 3 store and 4 settings.
     */
    private static <T> T tab(MainActivity main, int position) {
        main.bubbleNavigation.setCurrentActiveItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.currentFragment.getView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        @SuppressWarnings("unchecked") T fragment = (T) main.currentFragment;
        return fragment;
    }

    private static void clickRow(RecyclerView list, int position) {
        // Throws a NullPointerException if the row at that position has no view holder yet, which
        // is why tab() lays the fragment out first.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeTabSliderSectionsAndViewMore() {
        MainActivity main = launch();
        HomeFragment home = tab(main, 1);
        // The stub data has two slides. One run of SliderTask moves the pager from item 0 to item
        // 1.
        assertEquals(2, home.sliderPager.getAdapter().getCount());
        home.new SliderTask().run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.sliderPager.getCurrentItem());

        // The listener is built directly on the pager's adapter. Slide 0 opens a market: link for
        // its package, while slide 1 starts nothing, so getNextStartedActivity returns null.
        new SlideClickListener((SlidePagerAdapter) home.sliderPager.getAdapter(), 0).onClick(null);
        assertEquals("market://details?id=com.example.radio", shadowOf(main).getNextStartedActivity().getDataString());
        new SlideClickListener((SlidePagerAdapter) home.sliderPager.getAdapter(), 1).onClick(null);
        assertNull(shadowOf(main).getNextStartedActivity());

        // These counts and titles come from the stub data file, so changing that file means
        // changing these expected values.
        assertEquals(3, home.categoryRecycler.getAdapter().getItemCount());
        assertEquals("News", home.cat1Title.getText().toString());
        assertEquals(2, home.latestRecycler.getAdapter().getItemCount());
        assertEquals("Sports", home.cat2Title.getText().toString());
        // The first "view more" passes the section's category id (1 in this data) as the "id"
        // extra. The second passes the section title as the "title" extra.
        home.viewMore1.performClick();
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));
        home.viewMore2.performClick();
        assertEquals("Sports", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void eventsTabOpensTheEventsChannels() {
        MainActivity main = launch();
        EventFragment events = tab(main, 2);
        // Row 0 of the events list opens CategoryActivity with isEvent set. Building that activity
        // from the same intent shows the event's channels, the first of them titled as in the stub
        // data.
        clickRow(events.recyclerView, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isEvent", false));
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, open).setup().get();
        assertEquals("Final: Reds v Blues", category.channels.get(0).getTitle());
    }

    @Test
    public void storeTabOpensTheStoreWithReferrer() {
        MainActivity main = launch();
        StoreFragment store = tab(main, 3);
        clickRow(store.recyclerView, 0);
        String url = shadowOf(main).getNextStartedActivity().getDataString();
        // The referrer is URL-encoded inside the query, so utm_medium=my_store appears as
        // "utm_medium%3Dmy_store" at the end.
        assertTrue(url, url.startsWith("market://details?id=com.example.radio&referrer="));
        assertTrue(url, url.endsWith("utm_medium%3Dmy_store"));

        // Without a store app the page opens in a browser.
        shadowOf(main.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that no activity resolves throws. A browser
        // accepting https VIEW intents is registered, and the second click is expected to open the
        // https store page with the same referrer.
        android.content.ComponentName browser = new android.content.ComponentName("com.example.browser", "Browser");
        android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, web);
        clickRow(store.recyclerView, 0);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/details?id=com.example.radio&referrer="));
    }

    @Test
    public void settingsTabRateContactAndNotifications() {
        MainActivity main = launch();
        SettingsFragment settings = tab(main, 4);
        settings.rateAppText.performClick();
        // Rate opens the store page of this app's own package.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        settings.contactText.performClick();
        // Contact starts a chooser. The wrapped EXTRA_INTENT holds a mailto: address, whose
        // scheme-specific part is the address itself.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConfig.supportEmail, mail.getData().getSchemeSpecificPart());

        settings.privacyText.performClick();
        assertEquals(AppConfig.WEB_URL, shadowOf(main).getNextStartedActivity().getDataString());

        SwitchCompat notifications = settings.notificationSwitch;
        // Each toggle sets OneSignal's "OnesignalConsent" tag to "yes" or "no", and turning it on
        // stores consent_notifications in AppLife.
        notifications.setChecked(true);
        assertEquals("yes", OneSignal.tags.get("OnesignalConsent"));
        assertTrue(appLife().getBoolean("consent_notifications", false));
        notifications.setChecked(false);
        assertEquals("no", OneSignal.tags.get("OnesignalConsent"));

        // The shipped data's adMode 1 offers the upgrade; adMode 0 does not.
        assertEquals(View.VISIBLE, settings.goProText.getVisibility());
        settings.goProText.performClick();
        assertEquals(IapsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // adMode is changed after the settings fragment was built. Leaving for tab 0 and returning
        // gives a fresh settings fragment that reads the new value.
        AppConfig.adMode = 0;
        tab(main, 0);
        SettingsFragment withoutAds = tab(main, 4);
        assertEquals(View.GONE, withoutAds.goProText.getVisibility());
    }

    @Test
    public void backReturnsToTheFirstTabThenAsksToExit() {
        MainActivity main = launch();
        tab(main, 3);
        // From a non-first tab, the first back press only returns to tab 0. The second shows the
        // exit dialog. Its negative button dismisses the dialog and leaves the activity running.
        main.onBackPressed();
        assertEquals(0, main.bubbleNavigation.getCurrentActiveItemPosition());
        main.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void rateDialogOnTheTenthSessionSendsHighStarsToTheStoreAndLowStarsToFeedback() {
        // A session_count of 10 in the RatingDialog file is the state under which the dialog is
        // expected to show on this launch.
        app.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE).edit().putInt("session_count", 10).commit();
        MainActivity main = launch();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Setting five stars opens the store page at once, with no submit click.
        dialog.ratingBar.setRating(5);
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        // A second dialog is built by hand with a RateDialogListener for feedback. A one-star
        // rating with submitted text then produces a mail to AppConfig.feedbackEmail whose
        // EXTRA_TEXT is that text.
        RatingDialog.Builder builder = new RatingDialog.Builder(main);
        builder.feedbackListener = new rating.RateDialogListener(main);
        RatingDialog low = new RatingDialog(main, builder);
        low.show();
        low.ratingBar.setRating(1);
        low.feedbackEditText.setText("The stream stops");
        low.feedbackSubmitButton.performClick();
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConfig.feedbackEmail, mail.getData().getSchemeSpecificPart());
        assertEquals("The stream stops", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reviewEverySixthLaunchFallsBackToTheRatingDialogWithoutAStore() {
        // The play-review counter in AppLife reads 1 to 5 after the first five launches and wraps
        // to 0 on the sixth. Because no store review is available here, that sixth launch shows a
        // RatingDialog instead.
        for (int launch = 1; launch <= 5; launch++) {
            launch();
            assertEquals(launch, appLife().getInt("session_count_play_review", -1));
        }
        MainActivity sixth = launch();
        assertEquals(0, appLife().getInt("session_count_play_review", -1));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof RatingDialog && shown.isShowing());

        // A completed review request with a ready ReviewInfo sets user_has_rated. The counter then
        // stays at 0 on the next launch instead of going to 1, so it stops counting once the user
        // has rated.
        new ReviewCompleteListener(sixth, new OooO0O0_2(new ReviewManager(sixth))).onComplete(Tasks.forResult(new ReviewInfo(null)));
        assertTrue(appLife().getBoolean("user_has_rated", false));
        launch();
        assertEquals(0, appLife().getInt("session_count_play_review", -1));
    }

    @Test
    public void maybeLaterHoldsThePromptForTenDays() {
        MainActivity main = launch();
        assertTrue(StoreNavigator.canShowRatePrompt(main));
        // MaybeLaterListener records the click time in "MyPrefsFile", which holds the prompt back.
        new MaybeLaterListener(main, new android.app.AlertDialog.Builder(main).create()).onClick(null);
        assertFalse(StoreNavigator.canShowRatePrompt(main));
        SharedPreferences prefs = main.getSharedPreferences("MyPrefsFile", 0);
        // Backdates that time by 10 × 86,400,000 = 864,000,000 ms plus 1,000 ms, just past ten
        // days, so the prompt is allowed again.
        prefs.edit().putLong("maybeLaterClickedTime", System.currentTimeMillis() - 10L * 86400000L - 1000).commit();
        assertTrue(StoreNavigator.canShowRatePrompt(main));
    }

    @Test
    public void oneSignalStartsWithTheConfigAndOpenedPushesReachTheHandler() throws Exception {
        // Set before launch because the activity starts OneSignal with AppConfig.supportUrl as the
        // app id. It also tags the package name with itself.
        AppConfig.supportUrl = "push-app";
        MainActivity main = launch();
        assertEquals("push-app", OneSignal.appId);
        assertEquals(main.getPackageName(), OneSignal.tags.get(main.getPackageName()));
        // An opened notification's launchURL is started from the application context, so the
        // intent is read from the application's shadow rather than the activity's.
        OneSignal.openNotification(new JSONObject().put("launchURL", "http://127.0.0.1:8089/news"));
        assertEquals("http://127.0.0.1:8089/news", shadowOf(main.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void firstSessionEventsAndReferrerReachEveryAnalyticsStandIn() {
        // The referrer must be in place before launch, when the activity reports it as a
        // "Referrer" event.
        InstallReferrerClient.referrer = "utm_source=stub";
        MainActivity main = launch();
        // Only events logged after launch are searched, so an event logged during launch cannot
        // satisfy this check.
        int before = FirebaseAnalytics.events.size();
        new Timer10sTask(main).run();
        assertTrue(FirebaseAnalytics.events.subList(before, FirebaseAnalytics.events.size()).stream().anyMatch(e -> e.name.equals("firstDuration10s")));
        assertTrue(AppsFlyerLib.getInstance().events.stream().anyMatch(e -> e.name.equals("firstDuration10s")
                && "Local network".equals(e.values.get("country"))));
        assertTrue(GameAnalytics.events.contains("firstDuration10s"));
        // get() throws if no "Referrer" event was logged. The referrer string is expected as its
        // referrer_url parameter.
        FirebaseAnalytics.Event referrer = FirebaseAnalytics.events.stream().filter(e -> e.name.equals("Referrer")).findFirst().get();
        assertEquals("utm_source=stub", referrer.params.getString("referrer_url"));
    }

    @Test
    public void sessionMilestonesAndInstallVersusUpdate() {
        launch();
        assertTrue(FirebaseAnalytics.events.stream().anyMatch(e -> e.name.equals("new_install")));
        // A stored version code of 1 marks an earlier build, so this launch reports app_update
        // rather than new_install. It also raises session_count from 10 to 11, which is expected
        // to report 10_sessions.
        appLife().edit().putInt("session_count", 10).putInt("app_version_code", 1).commit();
        FirebaseAnalytics.events.clear();
        launch();
        assertTrue(FirebaseAnalytics.events.stream().anyMatch(e -> e.name.equals("10_sessions")));
        assertTrue(FirebaseAnalytics.events.stream().anyMatch(e -> e.name.equals("app_update")));
        assertEquals(11, appLife().getInt("session_count", 0));
        FirebaseAnalytics.events.clear();
        // The third launch finds the version already stored, so it reports neither an install nor
        // an update.
        launch();
        assertFalse(FirebaseAnalytics.events.stream().anyMatch(e -> e.name.equals("app_update") || e.name.equals("new_install")));
    }
}
