/*
 * Shows NumberedLabels entries as event cards and opens CategoryActivity for the tapped event.
 * onCreateViewHolder inflates item_event and attaches a click listener per holder, and
 * onBindViewHolder sets the entry's name as the title and loads its value field as the image. On a
 * click the listener checks that the holder still has a position and reads the entry at that
 * position for each extra it adds. Unlike the category adapters here, it also puts "isEvent" true
 * into the intent and takes "league_name" from the detail field.
 */
package app.channel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.smithtommy.tvdemocode.R;
import com.peltano.xxxapp.Activity.CategoryActivity;

import java.util.ArrayList;
import java.util.List;

import model.NumberedLabels;

public final class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<NumberedLabels> events;

    public EventAdapter(Context context, ArrayList events) {
        this.context = context;
        this.events = events;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding uses the holder's current adapter position, and the entry at that index gives
        // both the title text and the image source.
        int loc = holder.getAdapterPosition();
        NumberedLabels category = events.get(loc);
        ((EventViewHolder) holder).title.setText(category.name);
        Glide.with(this.context).load(category.value)
                .OooO0O0()
                .apply(imageload.ImageLoadOptions.defaultOptions())
                .into(((EventViewHolder) holder).image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event, parent, false);
        EventViewHolder viewHolder = new EventViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guarding before the intent is built means that a detached holder starts nothing
                // and never calls events.get(-1).
                if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(context, CategoryActivity.class);
                // The position is read again for each extra, but all reads happen within the same
                // click, so they refer to the same entry; code goes through Integer.valueOf before
                // being stored as "id".
                intent.putExtra("id", Integer.valueOf(events.get(viewHolder.getAdapterPosition()).code));
                intent.putExtra("title", events.get(viewHolder.getAdapterPosition()).name);
                intent.putExtra("league_name", events.get(viewHolder.getAdapterPosition()).detail);
                // Among the adapters in this package, only this one sets "isEvent", which is the
                // only extra telling this launch apart from the category launches of the same
                // activity.
                intent.putExtra("isEvent", true);

                context.startActivity(intent);
            }
        });
        return viewHolder;
    }


    /**
     * Caches the title and image views of one item_event card so that they are looked up only once
     * per inflated view.
     */
    public static final class EventViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;

        public EventViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.eventTitle);
            image = itemView.findViewById(R.id.eventImage);
            CardView item = itemView.findViewById(R.id.eventItem);
        }
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

}
