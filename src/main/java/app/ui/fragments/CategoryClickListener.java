/*
 * Click handler for HomeFragment's second "view more" button. It opens CategoryActivity for the
 * second category HomeFragment picked, passing that category's title under "title" and its id
 * under "id".
 */
package app.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.peltano.xxxapp.Activity.CategoryActivity;

public final class CategoryClickListener implements View.OnClickListener {
   public final HomeFragment homeFragment;

   @Override
   public final void onClick(View view) {
      int defaultValue = HomeFragment.DEFAULT_VALUE;
      Intent intent = new Intent(homeFragment.context, CategoryActivity.class);
      // Both values are read at click time, so they reflect the latest onCreateView. If no second
      // category was found, the title extra is null and the id is whatever the field last held, 0
      // on a fresh fragment.
      intent.putExtra("title", homeFragment.secondCategoryTitle);
      intent.putExtra("id", homeFragment.popularCategoryId);
      homeFragment.startActivity(intent);
   }

   public CategoryClickListener(HomeFragment homeFragment) {
      this.homeFragment = homeFragment;
   }
}
