/*
 * Builds the home screen from the config held by AppConfigHolder: an auto-advancing image slider,
 * a horizontal strip of every category, and up to two horizontal channel rows. The channel rows
 * belong to the first and second categories flagged as pinned, in config order. Their ids and
 * titles are kept in fields that CategoryClickListener and ViewMoreListener read when a "view
 * more" button is pressed. A Timer started in onCreateView drives the slider through SliderTask
 * and is cancelled in onDestroyView. Each section is made visible only when data for it is found.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.smithtommy.tvdemocode.R;
import com.peltano.xxxapp.models.AppDataConfig;
import com.peltano.xxxapp.models.Channel;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.core.AppConfigHolder;

import app.channel.ItemCategoryAdapter;
import app.channel.ChannelAdapter;
import app.channel.SlidePagerAdapter;

import model.FlaggedConfig;
import model.IndexedLabels;

import app.listeners.ViewMoreListener;

import app.tasks.SliderRunnable;

public class HomeFragment extends Fragment {

    /**
     * Shared constant, also read by CategoryClickListener.
     */
    public static final int DEFAULT_VALUE = 0;

    public Context context;
    public FragmentActivity activity;
    public RelativeLayout sliderLayout;

    public ViewPager sliderPager;
    public TabLayout sliderIndicator;
    /**
     * FlaggedConfig rows for SlidePagerAdapter, rebuilt on each onCreateView.
     */
    public ArrayList sliderList;
    /**
     * A new Timer is created for each view and cancelled in onDestroyView, so every started timer
     * is matched by a cancel.
     */
    public Timer sliderTimer;

    public RecyclerView categoryRecycler;
    public RecyclerView latestRecycler;
    public RecyclerView popularRecycler;

    public ArrayList categoryList;
    /**
     * Final lists reused across view recreations; onCreateView clears them before filtering
     * channels into them.
     */
    public final ArrayList cat1Channels = new ArrayList();
    public final ArrayList cat2Channels = new ArrayList();

    public TextView cat1Title;
    public TextView cat2Title;
    public ImageView viewMore1;
    public ImageView viewMore2;
    /**
     * Title of the first pinned category. It stays null until one is found, and the loop uses that
     * null to tell that the first slot is still free.
     */
    public String pinnedCategoryTitle;
    /**
     * Title of the second pinned category, or null when fewer than two categories are pinned;
     * CategoryClickListener passes it to CategoryActivity.
     */
    public String secondCategoryTitle;
    /**
     * Ids kept alongside the titles; each channel's getCatId is compared against them to fill the
     * two rows.
     */
    public int pinnedCategoryId;
    public int popularCategoryId;

    public LinearLayout categoryLayout;
    public LinearLayout cat1Layout;
    public LinearLayout cat2Layout;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        sliderPager = (ViewPager) view.findViewById(R.id.slider);
        sliderIndicator = (TabLayout) view.findViewById(R.id.indicator);
        LinearLayout sliderDotspanel = (LinearLayout) view.findViewById(R.id.banner);
        sliderLayout = (RelativeLayout) view.findViewById(R.id.sliderLayout);
        categoryRecycler = (RecyclerView) view.findViewById(R.id.categoryRecycler);
        latestRecycler = (RecyclerView) view.findViewById(R.id.latestRecycler);
        popularRecycler = (RecyclerView) view.findViewById(R.id.popularRecycler);
        cat1Title = (TextView) view.findViewById(R.id.cat1Title);
        cat2Title = (TextView) view.findViewById(R.id.cat2Title);
        viewMore1 = (ImageView) view.findViewById(R.id.viewMore1);
        viewMore2 = (ImageView) view.findViewById(R.id.viewMore2);
        categoryLayout = (LinearLayout) view.findViewById(R.id.catLayout);
        cat1Layout = (LinearLayout) view.findViewById(R.id.cat1Layout);
        cat2Layout = (LinearLayout) view.findViewById(R.id.cat2Layout);


        // ViewMoreListener receives the fragment and 1, while CategoryClickListener reads the
        // second category's fields at click time.
        viewMore1.setOnClickListener(new ViewMoreListener(this, 1));
        viewMore2.setOnClickListener(new CategoryClickListener(this));

        //Display Slider
        sliderList = new ArrayList();
        AppDataConfig configData = AppConfigHolder.getAppConfig();
        if(configData != null) {
            if (configData.getSlider() != null) {
                // Each slide maps title to label, image to url, url to title and the ads flag to
                // enabled, the field layout SlidePagerAdapter receives.
                for (int i = 0; i < configData.getSlider().size(); i++) {
                    FlaggedConfig model = new FlaggedConfig();
                    model.label = configData.getSlider().get(i).getTitle();
                    model.url = configData.getSlider().get(i).getImage();
                    model.title = configData.getSlider().get(i).getUrl();
                    model.enabled = configData.getSlider().get(i).getAds();
                    sliderList.add(model);

                }

                SlidePagerAdapter sliderAdapter = new SlidePagerAdapter(context, sliderList);
                sliderPager.setAdapter(sliderAdapter);
                // The slider section is shown whenever the config has a slider list, even an empty
                // one.
                sliderLayout.setVisibility(View.VISIBLE);

            }
        }
        sliderTimer = new Timer();
        // The first tick comes after 4 seconds, then one every 6 seconds. Ticks run on the Timer's
        // background thread, so SliderTask hands the page change to the UI thread.
        sliderTimer.scheduleAtFixedRate(new SliderTask(), 4000, 6000);
        sliderIndicator.setupWithViewPager(sliderPager, false);

        //Display Current Category
        categoryList = new ArrayList();
        // Both titles and both lists must be reset because the fragment instance and these fields
        // survive a view rebuild. Otherwise the pinned slots would look already taken and channels
        // would be appended twice.
        pinnedCategoryTitle = null;
        secondCategoryTitle = null;
        cat1Channels.clear();
        cat2Channels.clear();
        AppDataConfig appConfig = AppConfigHolder.getAppConfig();
        if(appConfig != null) {
            if(appConfig.getCategory() != null) {
                for (int x = 0; x < appConfig.getCategory().size(); x++) {

                    IndexedLabels model = new IndexedLabels();
                    model.code = appConfig.getCategory().get(x).getId();
                    model.name = appConfig.getCategory().get(x).getTitle();
                    model.description = appConfig.getCategory().get(x).getImage();

                    // Every category goes into the top strip, pinned or not.
                    categoryList.add(model);

                    // Only pinned categories feed the channel rows: the first fills row 1, the
                    // second fills row 2, and any later pinned ones are skipped. Example: pinned
                    // flags false, true, true, true give row 1 the second category, row 2 the
                    // third, and nothing for the fourth.
                    if(appConfig.getCategory().get(x).getPinned()) {
                        if(pinnedCategoryTitle == null){
                            pinnedCategoryId = appConfig.getCategory().get(x).getId();
                            pinnedCategoryTitle = appConfig.getCategory().get(x).getTitle();
                            cat1Title.setText(pinnedCategoryTitle);
                            // Linear scan over all channels, keeping those whose category id
                            // equals the pinned id; each match is copied into a new Channel
                            // carrying only title, image and url.
                            for(int y=0; y<AppConfigHolder.getAppConfig().getChannel().size(); y++){
                                if(pinnedCategoryId == AppConfigHolder.getAppConfig().getChannel().get(y).getCatId()) {
                                    Channel channelModel = new Channel();
                                    channelModel.setTitle(AppConfigHolder.getAppConfig().getChannel().get(y).getTitle());
                                    channelModel.setImage(AppConfigHolder.getAppConfig().getChannel().get(y).getImage());
                                    channelModel.setUrl(AppConfigHolder.getAppConfig().getChannel().get(y).getUrl());
                                    cat1Channels.add(channelModel);
                                }
                            }
                            // A pinned category with no matching channels still sets its title
                            // text, but its section is never made visible.
                            if(!cat1Channels.isEmpty()) {
                                ChannelAdapter channelAdapter = new ChannelAdapter(context, activity, cat1Channels, pinnedCategoryTitle);
                                latestRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                latestRecycler.setAdapter(channelAdapter);
                                cat1Layout.setVisibility(View.VISIBLE);
                            }
                        } else if(secondCategoryTitle==null){
                            popularCategoryId = appConfig.getCategory().get(x).getId();
                            secondCategoryTitle = appConfig.getCategory().get(x).getTitle();
                            cat2Title.setText(secondCategoryTitle);
                            for(int y=0; y<AppConfigHolder.getAppConfig().getChannel().size(); y++){
                                if(popularCategoryId == AppConfigHolder.getAppConfig().getChannel().get(y).getCatId()) {
                                    Channel channelModel = new Channel();
                                    channelModel.setTitle(AppConfigHolder.getAppConfig().getChannel().get(y).getTitle());
                                    channelModel.setImage(AppConfigHolder.getAppConfig().getChannel().get(y).getImage());
                                    channelModel.setUrl(AppConfigHolder.getAppConfig().getChannel().get(y).getUrl());
                                    cat2Channels.add(channelModel);
                                }
                            }
                            if(!cat2Channels.isEmpty()) {
                                ChannelAdapter channelAdapter = new ChannelAdapter(context, activity, cat2Channels, secondCategoryTitle);
                                popularRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                popularRecycler.setAdapter(channelAdapter);
                                cat2Layout.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }
                // The category strip is bound once, after the loop, so it holds all categories.
                ItemCategoryAdapter categoryAdapter = new ItemCategoryAdapter(context, categoryList);
                categoryRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                categoryRecycler.setAdapter(categoryAdapter);
                categoryLayout.setVisibility(View.VISIBLE);
            }
        }


        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer here keeps ticks from reaching a fragment whose views are gone.
        sliderTimer.cancel();
    }

    // Advances the slider on the UI thread at each timer tick
    public final class SliderTask extends TimerTask {
        public final HomeFragment fragment = HomeFragment.this;

        @Override
        public final void run() {
            // The page change is posted with runOnUiThread because views may only be changed on
            // the main thread; SliderRunnable receives this task and 6.
            HomeFragment.this.getActivity().runOnUiThread(new SliderRunnable(this, 6));
        }
    }

}
