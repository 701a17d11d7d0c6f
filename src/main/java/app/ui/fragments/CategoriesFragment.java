/*
 * Lists the categories from the shared app configuration in a two-column grid. onCreate creates
 * the backing list once per fragment instance. onCreateView clears it and refills it from
 * AppConfigHolder, so recreating the view does not duplicate rows. The loading overlay is hidden
 * only after at least one category has been added; with a null config, a null category list or an
 * empty list it stays visible.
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
import com.peltano.xxxapp.models.AppDataConfig;

import java.util.ArrayList;

import app.core.AppConfigHolder;

import app.channel.CategoryAdapter;

import model.IndexedLabels;

public class CategoriesFragment extends Fragment {

    public Context context;
    public RecyclerView recyclerView;
    public RelativeLayout loadingLayout;
    /**
     * Raw list of IndexedLabels rows handed to CategoryAdapter; it is created in onCreate and
     * refilled each time the view is created.
     */
    public ArrayList categoryList;

    public CategoriesFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        categoryList = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.layoutLoading);
        recyclerView = (RecyclerView) view.findViewById(R.id.categoriesRecycler);
        AppDataConfig appDataConfig = AppConfigHolder.getAppConfig();
        if (appDataConfig != null) {
            // A config without a category list leaves the grid without an adapter and the loading
            // overlay on screen.
            if(appDataConfig.getCategory() != null) {
                categoryList.clear();
                for (int x = 0; x < appDataConfig.getCategory().size(); x++) {

                    // Maps each category into the adapter's row type: code is the id, name the
                    // title, description the image and value the league name.
                    IndexedLabels model = new IndexedLabels();
                    model.code = AppConfigHolder.getAppConfig().getCategory().get(x).getId();
                    model.name = AppConfigHolder.getAppConfig().getCategory().get(x).getTitle();
                    model.description = AppConfigHolder.getAppConfig().getCategory().get(x).getImage();
                    model.value = AppConfigHolder.getAppConfig().getCategory().get(x).getLeague_name();

                    categoryList.add(model);

                    // The adapter, layout manager and overlay visibility are set again on every
                    // pass, so after the last pass the grid shows the whole list.
                    CategoryAdapter adapter = new CategoryAdapter(getContext(), categoryList);
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    recyclerView.setAdapter(adapter);

                    loadingLayout.setVisibility(View.GONE);

                }
            }
        }

        return view;
    }
}
