/*
 * Walks a fresh install on a 360 by 740 dp phone from the consent dialog through the splash, the
 * house interstitial, each main tab and the screens those tabs open, pressing every control with a
 * real touch instead of performClick. Through tap, a control fails the test if it has no size,
 * cannot be scrolled onto the screen, or lies under another view that takes the touch. Each screen
 * passes through report, which idles the main looper and, when StartAppTest.PRINT is set, prints
 * the visible view tree and saves a PNG. The stub server, await and savePng belong to
 * StartAppTest, so both classes share one server lifecycle and one screen counter.
 */
package com.peltano.xxxapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smithtommy.tvdemocode.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ads.promote.ui.InterstitialDialog;
import app.ads6.AdController;
import app.AppTestRunner;
import app.config.AppConfig;

/** The screens a user reaches by touch from the launcher, on a phone of 360 by 740 dp. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreensTest {
    /**
     * Starts the same stub server StartAppTest uses, once for the class; stopServer shuts it down
     * after the last test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StartAppTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StartAppTest.stopServer();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a label for failure messages, such as "Button#rateApp", or only the class name when
     * the view has no id.
     */
    static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id;
    }

    /** With -Dstart.print=true: prints each shown view's place and size, and saves the screen as a PNG. */
    static void report(String screen, View root) {
        idle();
        if (!StartAppTest.PRINT) {
            return;
        }
        System.out.println("== " + screen + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        print(root, "");
        StartAppTest.savePng("phone " + screen, root);
    }

    /**
     * Prints depth-first, two spaces deeper per level, with positions in the view's own window, so
     * dialog views are placed relative to the dialog. A GONE or INVISIBLE view is skipped along
     * with its whole subtree.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + name(view) + " " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * A finger on the control, scrolled into view first as a user would: it must have a size, lie on
     * the screen and get the touch itself.
     */
    static void tap(View target) {
        String what = name(target);
        assertTrue(what + " has no size", target.getWidth() > 0 && target.getHeight() > 0);
        // Asks every scrolling ancestor to bring the whole view into sight at once, as a user
        // would scroll before tapping.
        target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
        idle();
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when clipping by the parents leaves nothing visible.
        // Otherwise shown holds the visible part in screen coordinates.
        assertTrue(what + " is off the screen", target.getGlobalVisibleRect(shown));
        boolean[] reached = {false};
        // Wraps the view's existing listener so the test can see the touch arrive at this exact
        // view. Returning the old listener's answer, or false when there is none, lets the view's
        // normal click handling still run.
        View.OnTouchListener own = shadowOf(target).getOnTouchListener();
        target.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return own != null && own.onTouch(v, event);
        });
        long now = SystemClock.uptimeMillis();
        View root = target.getRootView();
        // The finger lands in the middle of the visible part: for shown = (40, 200, 320, 248) that
        // is 180, 224. Dispatch starts at the root, so a view on top under that point can take the
        // event before the target's listener is reached.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        target.setOnTouchListener(own);
        assertTrue(what + " does not get the touch", reached[0]);
        idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next start. A
     * bare started(main) clears a tap's intent before the next check.
     */
    static Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started from " + from.getLocalClassName(), next != null);
        return next;
    }

    @Test
    public void everyWayInFromTheLauncherFitsAPhone() throws Exception {
        FirstLaunchAdsTest.startFreshProcess();
        // Clearing the "prefs" file removes the stored consent, so the consent dialog appears
        // again.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().clear().commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        report("consent", consent.getWindow().getDecorView());
        tap(consent.findViewById(R.id.consentAccept));
        report("splash", splash.getWindow().getDecorView());
        // Main is built only after the splash has started it and AdController.adState has moved
        // off 1.
        StartAppTest.await("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
        StartAppTest.await("house-ad list", () -> AdController.adState != 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(splash)).setup().get();
        idle();
        // The house interstitial loads half a second after it is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog house = ShadowDialog.getLatestDialog();
        assertTrue(house instanceof InterstitialDialog && house.isShowing());
        report("house interstitial", house.getWindow().getDecorView());
        // Close takes a touch once its countdown is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AppConfig.interstitialDelay));
        tap(house.findViewById(R.id.interstitial_close));
        assertFalse(house.isShowing());
        View mainRoot = main.getWindow().getDecorView();
        report("main categories", mainRoot);
        RecyclerView grid = main.findViewById(R.id.categoriesRecycler);
        // The first category must open CategoryActivity, whose first channel must start
        // PlayerActivity1.
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        Activity category = Robolectric.buildActivity(CategoryActivity.class, started(main)).setup().get();
        report("category", category.getWindow().getDecorView());
        RecyclerView channels = category.findViewById(R.id.channelsRecycler);
        tap(channels.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(PlayerActivity1.class.getName(), started(category).getComponent().getClassName());

        tap(main.findViewById(R.id.lottie_iaps));
        assertEquals(IapsActivity.class.getName(), started(main).getComponent().getClassName());

        tap(main.findViewById(R.id.tabHome));
        report("main home", mainRoot);
        tap(main.findViewById(R.id.viewMore1));
        // From here on, most taps only need some activity to start. Each intent is read and
        // dropped.
        started(main);

        tap(main.findViewById(R.id.tabEvents));
        report("main events", mainRoot);
        RecyclerView events = main.findViewById(R.id.eventRecycler);
        tap(events.findViewHolderForAdapterPosition(0).itemView);
        started(main);

        tap(main.findViewById(R.id.tabStore));
        report("main store", mainRoot);
        RecyclerView apps = main.findViewById(R.id.storeRecycler);
        tap(apps.findViewHolderForAdapterPosition(0).itemView);
        started(main);

        tap(main.findViewById(R.id.tabSettings));
        report("main settings", mainRoot);
        tap(main.findViewById(R.id.rateApp));
        started(main);
        tap(main.findViewById(R.id.contactMe));
        started(main);
        tap(main.findViewById(R.id.privacyPolicy));
        started(main);
        // The switch has to change state under a real touch and be checked afterwards.
        tap(main.findViewById(R.id.switch1));
        assertTrue(((CompoundButton) main.findViewById(R.id.switch1)).isChecked());
        tap(main.findViewById(R.id.go_pro));
        Activity iaps = Robolectric.buildActivity(IapsActivity.class, started(main)).setup().get();
        report("upgrade", iaps.getWindow().getDecorView());
        // The buy button only has to take the touch; nothing it starts is checked.
        tap(iaps.findViewById(R.id.iaps_buy));

        // The second back press on main leaves the exit dialog up. android.R.id.button2 is an
        // alert dialog's negative button, and pressing it must dismiss the dialog.
        main.onBackPressed();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        report("exit", exit.getWindow().getDecorView());
        tap(exit.findViewById(android.R.id.button2));
        assertFalse(exit.isShowing());
    }
}
