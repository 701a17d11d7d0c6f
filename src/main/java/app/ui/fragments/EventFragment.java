/*
 * Shows the configured events as a vertical list. onCreate allocates the event list; onCreateView
 * clears it, copies each event from AppConfigHolder into a NumberedLabels row and then binds an
 * EventAdapter. The loading overlay is hidden only after the first event is added, so an empty
 * event list keeps it on screen.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smithtommy.tvdemocode.R;

import java.util.ArrayList;

import app.core.AppConfigHolder;

import app.channel.EventAdapter;

import model.NumberedLabels;

public class EventFragment extends Fragment {

    public Context context;
    public RecyclerView recyclerView;
    public RelativeLayout loadingLayout;
    public ArrayList eventList;

    public EventFragment() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        eventList = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_event, container, false);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.layoutLoading);
        recyclerView = (RecyclerView) view.findViewById(R.id.eventRecycler);
        // Clearing first keeps rows from doubling when the view is recreated while the fragment
        // instance survives.
        eventList.clear();
        for(int x=0; x<AppConfigHolder.getAppConfig().getEvent().size(); x++) {

            // Field mapping: code is the event id, name its title, value its image and detail its
            // league name.
            NumberedLabels model = new NumberedLabels();
            model.code = AppConfigHolder.getAppConfig().getEvent().get(x).getId();
            model.name = AppConfigHolder.getAppConfig().getEvent().get(x).getTitle();
            model.value = AppConfigHolder.getAppConfig().getEvent().get(x).getImage();
            AppConfigHolder.getAppConfig().getEvent().get(x).getUrl();
            model.detail = AppConfigHolder.getAppConfig().getEvent().get(x).getLeague_name();

            eventList.add(model);

            // The adapter is bound again on every pass, so the one from the last pass, holding
            // every event, is the one that stays attached.
            EventAdapter adapter = new EventAdapter(context, eventList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);

            loadingLayout.setVisibility(View.GONE);

        }

        return view;
    }
}
