/*
 * Binds a list of Channel items to rows that show a title and a Glide-loaded image, and on a row
 * tap resolves the channel URL and hands it to ChannelLauncher. URLs ending in "?replaceme" or
 * "?replacemepro" need AppConfig.timeZone, which ChannelsCallback fills in, before a tap can
 * succeed. Until it is set, such a tap only shows a toast. "?replacemepro" channels also require
 * BillingHolder.isPremiumUser; other users get the IAPS screen when ads are enabled, or a toast.
 * When bound, the images of those pro channels get an extra combined transformation.
 */
package app.channel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.smithtommy.tvdemocode.R;
import com.peltano.xxxapp.Activity.IapsActivity;
import com.peltano.xxxapp.models.Channel;

import java.util.ArrayList;
import java.util.List;

import app.transform.CombinedTransformation;

import app.drawable.DefaultTransformation;

import app.core.AnalyticsUtils;
import app.core.OverlayTransformation;
import app.core.BillingHolder;

import app.config.AppConfig;

import app.ui.listeners.ChannelLauncher;

import text.TextJoiner;

public final class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * This label picks the image style when binding, and it prefixes each launched title as
   * "category-title".
   */
  public final String category;
  /**
   * The caller's list is kept by reference and read by adapter position, so the caller must notify
   * the adapter after changing it.
   */
  public final List<Channel> channels;
  public final Context context;
  public final Activity activity;


  public ChannelAdapter(Context context, Activity activity,ArrayList<Channel> channels,String category) {
    this.category = category;
    this.context = context;
    this.channels = channels;
    this.activity = activity;
  }

  @Override
  public final void onBindViewHolder(
      @NonNull final RecyclerView.ViewHolder holder,
      @SuppressLint("RecyclerView") int position) {
    // Reads the item at the holder's current adapter position rather than the position argument,
    // which is why the lint check is suppressed.
    Channel channel = channels.get(holder.getAdapterPosition());
    ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
    viewHolder.titleView.setText(channel.getTitle());

    // One fixed category name skips the URL test, so its images never get the overlay, whatever
    // their URL.
    if (category.equals("ملخصات")) {
      Glide.with(context)
          .load(channel.getImage())
          .OooOO0o()
          .OooO0o()
          .into(viewHolder.imageView);
    } else {
      // Only URLs ending in "?replacemepro" get DefaultTransformation combined with
      // OverlayTransformation. It is the same suffix the click handler uses to gate premium
      // channels.
      if (channel.getUrl().endsWith("?replacemepro")) {
        Glide.with(context)
            .load(channel.getImage())
            .OooOO0o()
            .OooO0o()
            .transform(
                new CombinedTransformation<>(
                    new DefaultTransformation(),
                    new OverlayTransformation(context)), true)
            .into(viewHolder.imageView);
      } else {
        // Every other channel uses the same chain plus one extra call and no transformation.
        Glide.with(context)
            .load(channel.getImage())
            .OooOO0o()
            .OooO0o().OooO0O0()
            .into(viewHolder.imageView);
      }
    }
  }

  @NonNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // Each new holder gets one listener, which looks up its channel at click time, so it still
    // works after the row is recycled for another item.
    final RecyclerView.ViewHolder viewHolder =
        new ChannelViewHolder(layoutInflater.inflate(R.layout.item_channel, parent, false));
    viewHolder.itemView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            // A tap on a row that is being removed or not yet laid out has no position, and
            // returning avoids an index lookup of -1.
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
              return;
            }
            String title =
                channels.get(viewHolder.getAdapterPosition()).getTitle();
            String userAgent =
                channels.get(viewHolder.getAdapterPosition()).getUser_agent();
            String url =
                channels.get(viewHolder.getAdapterPosition()).getUrl();
            String image = channels.get(viewHolder.getAdapterPosition()).getImage();

            // The two suffix tests never both match: "a/b?replaceme" takes this branch, and
            // "a/b?replacemepro" fails it and takes the next one.
            if (url.endsWith("?replaceme")) {
              String arg = AppConfig.timeZone;
              if (arg != null) {
                // replaceFirst takes a regex, so "?" is escaped. With a timeZone value "X",
                // "a/b?replaceme" becomes "a/bX".
                String url2 = url.replaceFirst("\\?replaceme", arg);
                ChannelLauncher.launch(context, activity, url2, TextJoiner.join(category, "-", title), userAgent, image);
                return;
              } else {
                Toast.makeText(activity, "Please try an other channel", Toast.LENGTH_SHORT).show();
                return;
              }
            } else if (url.endsWith("?replacemepro")) {
              String arg2 = AppConfig.timeZone;
              if (arg2 != null) {
                Context context2 = context;
                // Premium users get the substituted URL. Others go to the IAPS screen only when
                // BillingHolder.isAdEnabled is true; otherwise they get a toast.
                if (BillingHolder.isPremiumUser(context2)) {
                  String url3 = url.replaceFirst("\\?replacemepro", arg2);
                  ChannelLauncher.launch(context, activity, url3, TextJoiner.join(category, "-", title), userAgent, image);
                  return;
                } else if (BillingHolder.isAdEnabled()) {
                  AnalyticsUtils.logEvent(context2, "IAPS_ACTIVITY_CHANNELS");
                  activity.startActivity(new Intent(activity, IapsActivity.class));
                  return;
                } else {
                  Toast.makeText(activity, "Unavailable Now Please try later!", Toast.LENGTH_SHORT).show();
                  return;
                }
              } else {
                Toast.makeText(activity, "Please try an other channel", Toast.LENGTH_SHORT).show();
                return;
              }
            } else {
              // Plain URLs are launched unchanged.
              ChannelLauncher.launch(context, activity, url, TextJoiner.join(category, "-", title), userAgent, image);
              return;
            }
          }
        });
    return viewHolder;
  }

  @Override
  public final int getItemCount() {
    return channels.size();
  }

  /**
   * Caches the title and image views and forces the row container to full width and a height of
   * 300.
   */
  public static final class ChannelViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final TextView titleView;

    public ChannelViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.channelTitle);
      imageView = itemView.findViewById(R.id.channelImage);
      RelativeLayout layout = itemView.findViewById(R.id.channelItem);
      ViewGroup.LayoutParams params = layout.getLayoutParams();
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      // 300 is in raw pixels, not dp, so the row's visible height changes with screen density.
      params.height = 300;
      layout.setLayoutParams(params);
    }
  }
}
