/*
 * Click handler that reads the home fragment's pinned category title and id on each tap and passes
 * them to CategoryActivity as the "title" and "id" extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.peltano.xxxapp.Activity.CategoryActivity;

import app.ui.fragments.HomeFragment;

/**
 * "View more" of the home screen's first section: opens CategoryActivity for the pinned category.
 */
public final class ViewMoreListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    public final int section;

    public ViewMoreListener(HomeFragment homeFragment, int section) {
        this.homeFragment = homeFragment;
        this.section = section;
    }

    @Override
    public final void onClick(View view) {
        // The values are read at click time, so a pinned category changed after the listener was
        // made is the one opened.
        Intent intent = new Intent(homeFragment.context, CategoryActivity.class);
        intent.putExtra("title", homeFragment.pinnedCategoryTitle);
        // CategoryActivity lists the channels whose catId equals this id, and reads "id" with a
        // default of 0.
        intent.putExtra("id", homeFragment.pinnedCategoryId);
        homeFragment.startActivity(intent);
    }
}
