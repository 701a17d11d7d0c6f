/*
 * Shows a list of LabelTriple entries as rows with a text label and an image loaded by Glide, and
 * opens a store listing when a row is tapped. onCreateViewHolder inflates item_app and attaches
 * one click listener per holder, and onBindViewHolder fills that holder with whatever entry now
 * sits at its adapter position. The click listener looks up the position again at click time, so
 * it acts on the entry the row currently shows. The list passed to the constructor is kept by
 * reference, so later changes the caller makes to it show up in getItemCount and both lookups.
 */
package app.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.smithtommy.tvdemocode.R;

import java.util.ArrayList;
import java.util.List;

import app.core.StoreNavigator;

import model.LabelTriple;

public final class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<LabelTriple> apps;

    public AppAdapter(Context context, ArrayList apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The index comes from the holder rather than the position parameter; that entry's label
        // fills the title and its url is the image source.
        int loc = holder.getAdapterPosition();
        LabelTriple app = apps.get(loc);

        ((AppViewHolder) holder).title.setText(app.label);
        Glide.with(this.context)
                .load(app.url)
                .apply(imageload.ImageLoadOptions.defaultOptions())
                .into(((AppViewHolder) holder).image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        AppViewHolder viewHolder = new AppViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION (-1) is returned when the holder is no longer tied to an item, and
                // returning early avoids apps.get(-1) throwing.
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The entry's title field, not its label, is passed as the package name, together
                // with this app's own package name and the fixed string "my_store".
                String appPackageName = apps.get(pos).title;
                StoreNavigator.openStoreWithReferrer(
                        context,
                        appPackageName,
                        context.getPackageName(),
                        "my_store"
                );
            }
        });
        return viewHolder;
    }

    /**
     * Looks up the title and image views of one item_app row once, so that binding can reuse them
     * without searching the view tree again.
     */
    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;

        public AppViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.titleApp);
            image = itemView.findViewById(R.id.imgApp);
            ConstraintLayout item = itemView.findViewById(R.id.itemApp);
        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
