/*
 * Feeds the adapter report into a RecyclerView. onCreateViewHolder builds a vertical card with a
 * bold, centred title and wraps it in an ItemViewHolder. onBindViewHolder shows one AdapterItem's
 * name and its version, SDK and configuration steps in the holder's three step views.
 */
package app.integration;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smithtommy.tvdemocode.R;

import java.util.ArrayList;

public final class IntegrationAdapter extends RecyclerView.Adapter {
    public final ArrayList items;

    public IntegrationAdapter(ArrayList values) {
        // The list is kept by reference, not copied, so later changes to it show up in
        // getItemCount.
        items = values;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        AdapterItem item = (AdapterItem) items.get(i);

        holder.getTitleView().setText(item.name);
        IntegrationStep step = item.version;
        holder.getFirstView().showTitleAndInfo("Adapter", step);
        step = item.sdk;
        holder.getSecondView().showTitleAndInfo("Ad SDK", step);
        step = item.config;
        // config is only assigned for adapters that passed creation, so for invalid ones this
        // shows whatever AdapterItem's constructor left there.
        holder.getThirdView().showTitleAndInfo("Configuration", step);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        LinearLayout container = IntegrationViews.createRow(R.drawable.cas_ip_bg_card, context);
        // Orientation 1 is vertical; below, gravity 17 centres the title and style 1 makes it bold
        // on the existing typeface.
        container.setOrientation(1);

        TextView titleView = IntegrationViews.createText(container, "", null);
        titleView.setGravity(17);
        Typeface typeface = titleView.getTypeface();
        titleView.setTypeface(typeface, 1);
        return new ItemViewHolder(container);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
