/*
 * Activity that reads its extras and shows the title and an optional league name. It then filters
 * the app data's channels by catId and hands them to a ChannelAdapter in a vertical RecyclerView.
 * Last, it asks AdManager2 for banner and native ads.
 */
package com.peltano.xxxapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltano.xxxapp.models.AppDataConfig;
import com.peltano.xxxapp.models.Channel;
import com.smithtommy.tvdemocode.R;

import java.util.ArrayList;

import app.ads6.AdManager2;
import app.channel.ChannelAdapter;
import app.core.AppConfigHolder;

/**
 * The channels of one category or event (extras "id", "title", "league_name", "isEvent"): every
 * channel of the app data whose catId is the id.
 */
public class CategoryActivity extends AppCompatActivity {
    public int id;
    public String title;
    public String leagueName;
    public boolean isEvent;
    public final ArrayList<Channel> channels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // A missing "id" extra yields 0, and then the channels with catId 0 are listed.
        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        leagueName = getIntent().getStringExtra("league_name");
        isEvent = getIntent().getBooleanExtra("isEvent", false);

        ((TextView) findViewById(R.id.categoryTitle)).setText(title);
        TextView league = findViewById(R.id.leagueName);
        // The league label is filled and shown only for a non-empty name; otherwise it keeps the
        // layout's visibility.
        if (leagueName != null && !leagueName.isEmpty()) {
            league.setText(leagueName);
            league.setVisibility(View.VISIBLE);
        }

        AppDataConfig data = AppConfigHolder.getAppConfig();
        // Missing app data or a missing channel list leaves the list empty, and the screen shows
        // no rows.
        if (data != null && data.getChannel() != null) {
            for (Channel channel : data.getChannel()) {
                // With id 7, channels whose catId values are 7, 3 and 7 give two rows, in the app
                // data's order.
                if (channel.getCatId() == id) {
                    channels.add(channel);
                }
            }
        }
        RecyclerView recycler = findViewById(R.id.channelsRecycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // A null title reaches the adapter as an empty string.
        recycler.setAdapter(new ChannelAdapter(this, this, channels, title == null ? "" : title));

        AdManager2.showBannerAndNativeAds(this, 2);
    }
}
