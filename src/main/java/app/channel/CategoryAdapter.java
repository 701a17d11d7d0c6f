/*
 * Lists IndexedLabels entries as rows that show a name and an image, and opens CategoryActivity
 * for the tapped entry. Each row is inflated from item_categories in onCreateViewHolder, where its
 * click listener is attached once. onBindViewHolder then refills the same views with the entry at
 * the holder's current adapter position. The click handler resolves the position again when the
 * click happens and copies three fields of that entry into the intent as extras.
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

import java.util.ArrayList;
import java.util.List;

import model.IndexedLabels;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<IndexedLabels> categories;


    public CategoryAdapter(Context context, ArrayList categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int loc = holder.getAdapterPosition();
        // In this model the description field is the image location handed to Glide, and name
        // fills the title view.
        IndexedLabels category = categories.get(loc);
        ((CategoryAdapter.CategoryViewHolder) holder).title.setText(category.name);
        Glide.with(this.context).load(category.description)
                .OooO0O0()
                .apply(imageload.ImageLoadOptions.defaultOptions())
                .into(((CategoryAdapter.CategoryViewHolder) holder).image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; RecyclerView attaches the row to the parent when it
        // lays it out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories, parent, false);
        CategoryViewHolder viewHolder = new CategoryViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is created before the position check, so on NO_POSITION it is simply
                // dropped and no activity starts.
                Intent intent = new Intent(context, CategoryActivity.class);
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                IndexedLabels category = categories.get(pos);
                // The extra keys are fixed strings: code goes in as "id", name as "title" and
                // value as "league_name".
                intent.putExtra("id", category.code);
                intent.putExtra("title", category.name);
                intent.putExtra("league_name", category.value);
                context.startActivity(intent);
            }
        });
        return viewHolder;
    }


    /**
     * Holds the title and image views of one item_categories row, found once when the holder is
     * created.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.titleCategories);
            image = itemView.findViewById(R.id.imgCategories);
            RelativeLayout item = itemView.findViewById(R.id.catItem);
        }
    }

    /**
     * Counts the shared list directly, so it always matches the list that onBindViewHolder and the
     * click handler index into.
     */
    @Override
    public int getItemCount() {
        return categories.size();
    }

}
