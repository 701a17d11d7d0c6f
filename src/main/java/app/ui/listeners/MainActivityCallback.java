/*
 * Maps bottom navigation positions to new fragment instances and swaps each into MainActivity's
 * fragment_container. It also records the shown fragment in activity.currentFragment. Every change
 * builds a fresh fragment, so a tab's fragment state is lost when the user switches away and back.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;
import com.peltano.xxxapp.Activity.MainActivity;
import com.smithtommy.tvdemocode.R;

import app.ui.fragments.CategoriesFragment;
import app.ui.fragments.EventFragment;
import app.ui.fragments.HomeFragment;
import app.ui.fragments.SettingsFragment;
import app.ui.fragments.StoreFragment;

import marker.Marker;

/**
 * Switches MainActivity's fragment with the bottom navigation: categories, home, events, store,
 * settings.
 */
public final class MainActivityCallback implements Marker, BubbleNavigationChangeListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNavigationChanged(View view, int position) {
        Fragment fragment;
        // Position 0 and any unknown position fall to CategoriesFragment, for example position 7.
        switch (position) {
            case 1: fragment = new HomeFragment(); break;
            case 2: fragment = new EventFragment(); break;
            case 3: fragment = new StoreFragment(); break;
            case 4: fragment = new SettingsFragment(); break;
            default: fragment = new CategoriesFragment(); break;
        }
        activity.currentFragment = fragment;
        // commit only schedules the transaction, so currentFragment can point at a fragment that
        // is not yet attached.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

}
