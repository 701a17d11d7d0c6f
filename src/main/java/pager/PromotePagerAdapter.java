/*
 * Feeds a ViewPager one page per image URL. Each page is inflated from a layout, its image is
 * loaded with Glide while a progress view is shown, and the page is added to the pager's
 * container. The inflated view also serves as the page key, so isViewFromObject compares by
 * identity and destroyItem removes that same object.
 */
package pager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.smithtommy.tvdemocode.R;

import java.util.ArrayList;


import imageloader.engine.CacheStrategy;
import imageloader.engine.LoadException;

import imageloader.request.ImageLoadListener;

import ads.callbacks.AdLoadMarker;

public final class PromotePagerAdapter extends PagerAdapter {
  public final Context context;
  public final ArrayList<String> imageUrls;
  public AdLoadMarker listener;

  public PromotePagerAdapter(Context context, ArrayList<String> imageUrls) {
    this.context = context;
    this.imageUrls = imageUrls;
  }

  @Override
  public int getCount() {
    // The page count follows the list, so changes to imageUrls are only seen after the adapter's
    // notifyDataSetChanged.
    return imageUrls.size();
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return view == object;
  }

  @Override
  @NonNull
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    LayoutInflater layoutInflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated with no parent, so the view is attached only by container.addView below.
    View view = layoutInflater.inflate(R.layout.items_screen, null);
    ImageView adScreen = view.findViewById(com.appsflyer.R.id.screen);
    RelativeLayout progress = view.findViewById(R.id.inter_screen_progress);
    // The progress view shows until the image is ready or has failed to load.
    progress.setVisibility(View.VISIBLE);

    Glide.getRetriever(context)
                .get(context)
                .load(imageUrls.get(position))
                .addListener(
                    new ImageLoadListener<Drawable>() {
                      @Override
                      public final void onResourceReady(Drawable obj) {
                        progress.setVisibility(View.GONE);
                      }

                      @Override
                      public final void onLoadFailed(@Nullable LoadException loadException) {
                        progress.setVisibility(View.GONE);
                        if (listener != null && loadException != null) {
                          String message = loadException.getMessage();
                        }
                      }
                    })
                .diskCacheStrategy(CacheStrategy.PRIMARY)
                .into(adScreen);

    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // The cast means this adapter must only be attached to a ViewPager.
    ViewPager viewPager = (ViewPager) container;
    View view = (View) object;
    viewPager.removeView(view);
  }
}
