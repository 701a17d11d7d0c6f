/*
 * Shows IndexedLabels entries as category rows and opens CategoryActivity for the tapped one. It
 * takes a List directly in its constructor, inflates item_category (the singular layout, not
 * item_categories) and binds the name as the title and the description field as the image
 * location. The click handler looks up the entry at the holder's current adapter position and
 * sends only "id" and "title". Unlike CategoryAdapter, it adds no "league_name" extra.
 */
package app.channel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.smithtommy.tvdemocode.R;
import com.peltano.xxxapp.Activity.CategoryActivity;

import java.util.List;

import model.IndexedLabels;

public final class ItemCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<IndexedLabels> categories;

    public ItemCategoryAdapter(Context context, List<IndexedLabels> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The index comes from the holder's current adapter position, so the row shows whatever
        // entry sits there in the list when binding happens.
        int loc = holder.getAdapterPosition();
        IndexedLabels category = categories.get(loc);
        ((ItemCategoryViewHolder) holder).title.setText(category.name);
        Glide.with(this.context).load(category.description)
                .OooO0O0()
                .apply(imageload.ImageLoadOptions.defaultOptions())
                .into(((ItemCategoryViewHolder) holder).image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        ItemCategoryViewHolder viewHolder = new ItemCategoryViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A holder with no position (NO_POSITION, -1) is ignored; without this check
                // categories.get(-1) would throw.
                if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(context, CategoryActivity.class);
                // Only code and name are copied, under "id" and "title"; the receiving activity
                // gets no "league_name" from this adapter.
                intent.putExtra("id", categories.get(viewHolder.getAdapterPosition()).code);
                intent.putExtra("title", categories.get(viewHolder.getAdapterPosition()).name);
                context.startActivity(intent);
            }
        });
        return viewHolder;
    }


    /**
     * Finds the catTitle and catImage views of an item_category row once, so that binding can set
     * them directly.
     */
    public final static class ItemCategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;

        public ItemCategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.catTitle);
            image = itemView.findViewById(R.id.catImage);
            RelativeLayout item = itemView.findViewById(R.id.catItem);

        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
