/*
 * Supplies ViewPager pages built from FlaggedConfig entries. instantiateItem inflates item_slide,
 * sets the entry's label, loads its url into the image, attaches a SlideClickListener bound to
 * that position, adds the view to the container and returns the view itself as the page key.
 * isViewFromObject then matches pages by identity, and destroyItem removes the same view object
 * when the pager drops the page.
 */
package app.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.smithtommy.tvdemocode.R;

import java.util.List;

import model.FlaggedConfig;

public final class SlidePagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<FlaggedConfig> slides;

    public SlidePagerAdapter(Context context, List<FlaggedConfig> slides) {
        this.context = context;
        this.slides = slides;
    }

    @Override
    public int getCount() {
        return slides.size(); }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works only because instantiateItem returns the page view itself as
        // its key object.
        return view == object; }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent and then added to the container by hand on the
        // lines that follow.
        View view = inflater.inflate(R.layout.item_slide, null);
        ImageView img = view.findViewById(R.id.slide_img);
        TextView title = view.findViewById(R.id.slide_title);
        title.setText(slides.get(position).label);

        Glide.getRetriever(context).get(context).load(slides.get(position).url)
                .OooO0O0()
                .apply(imageload.ImageLoadOptions.defaultOptions())
                .into(img);
        // The listener stores this adapter and the position, so its enabled check and package
        // lookup read the slide list when the click happens.
        view.setOnClickListener(new SlideClickListener(this, position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so the cast holds for every page
        // this adapter created.
        container.removeView((View) object);
    }
}
