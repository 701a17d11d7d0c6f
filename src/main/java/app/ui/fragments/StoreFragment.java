/*
 * Lists apps from the config's store section in a three-column grid. onCreate allocates the list;
 * onCreateView clears it and copies each store entry into a LabelTriple row before binding
 * AppAdapter. The loading overlay disappears only once the first entry is added, so an empty store
 * section leaves it shown.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smithtommy.tvdemocode.R;

import java.util.ArrayList;

import app.core.AppConfigHolder;

import app.channel.AppAdapter;

import model.LabelTriple;

public class StoreFragment extends Fragment {

    public Context context;
    public RecyclerView recyclerView;
    public RelativeLayout loadingLayout;
    public ArrayList storeList;

    public StoreFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        storeList = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_store, container, false);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.layoutLoading);
        recyclerView = (RecyclerView) view.findViewById(R.id.storeRecycler);
        // Clearing keeps rows from doubling when the view is rebuilt for the same fragment
        // instance.
        storeList.clear();
        for(int x=0; x<AppConfigHolder.getAppConfig().getStore().size(); x++) {

            // Row mapping: label is the title, url the image, and title the entry's package name.
            LabelTriple model = new LabelTriple();
            model.label = AppConfigHolder.getAppConfig().getStore().get(x).getTitle();
            model.url = AppConfigHolder.getAppConfig().getStore().get(x).getImage();
            model.title = AppConfigHolder.getAppConfig().getStore().get(x).getPackageName();

            storeList.add(model);

            // As in the other list fragments, the adapter is rebuilt on every pass, and the last
            // one holds every entry.
            AppAdapter adapter = new AppAdapter(context, storeList);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(adapter);

            loadingLayout.setVisibility(View.GONE);

        }

        return view;
    }
}
