/*
 * Dashboard screen with a wheel of categories above two tabs, one for track history and one for
 * browsing. onCreate restores the view models kept across recreation through the retained-object
 * mechanism. It then draws a pie chart with one equal slice per category, where tapping a slice
 * opens that category's promoted tracks. It also sets up a two-page pager whose fragments get
 * their models from this activity through the ContentHost and HistoryHost contracts. While
 * started, the activity listens to the tracker's history-invalidation value and resets the history
 * list when it changes; onStart also catches invalidations that happened while it was stopped.
 */
package com.norlador.ui.cqwheel;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.norlador.R;
import com.norlador.databinding.CqWheelBinding;
import com.norlador.databinding.HistoryEmptyBinding;
import com.norlador.rest.model.Category;
import com.norlador.ui.AnalyticsTracker;
import com.norlador.ui.base.BottomBarActivity;
import com.norlador.ui.base.ContractFragment;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.ui.common.content.ContentFragment;
import com.norlador.ui.common.content.ContentViewModel;
import com.norlador.util.CategoryColors;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class CQWheelActivity extends BottomBarActivity implements ContentFragment.ContentHost, HistoryTrackFragment.HistoryHost {

    ContentViewModel listModel;
    HistoryViewModel itemSource;
    /**
     * Created on the thread that builds the activity, so posted work runs on that thread's looper.
     */
    Handler handler = new Handler();


    DataObserver dataObserver = new DataObserver();

    /**
     * Watches the history-invalidation value; each change posts work to the handler instead of
     * acting inside the callback.
     */
    class DataObserver extends Observable.OnPropertyChangedCallback {
        void refresh() {
            // Reloads the history list from scratch.
            listModel.reset();
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handler.post(CQWheelRunnable.create(this));
        }
    }
    public static Intent createIntent(Context context) {
        return new Intent(context, CQWheelActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the models from before a configuration change, or is null on a fresh start; either
        // field may still be null and is then created below.
        SavedState state = (SavedState) getRetainedObject();
        if (state != null) {
            listModel = state.listModel;
            itemSource = state.itemSource;
        }
        if (listModel == null) {
            // The list model pages through a HistoryTrackPager created with a null argument.
            listModel = new ContentViewModel(new HistoryTrackPager(null));
        }
        if (itemSource == null) {
            itemSource = new HistoryViewModel();
        }
        CqWheelBinding binding = CqWheelBinding.inflate(LayoutInflater.from(this), (ViewGroup) findViewById(R.id.content_frame), true);

        PieChart chart = binding.chart;
        List<PieEntry> data = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (Category category : CategoryRepository.getInstance().getCategories()) {
            // Every slice has value 1, so all slices are the same size, and the category is stored
            // as the entry's data for the tap handler. Example: eight categories give eight slices
            // of about 45 degrees each.
            data.add(new PieEntry(1, "", category));
            // Colors are added in the same order as the entries, so slice i takes the color of
            // category i.
            colors.add(CategoryColors.parseColor(category.getColor()));
        }
        PieDataSet dataSet = new PieDataSet(data, "");
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(3.0F);
        // A zero selection shift keeps a tapped slice from moving outward.
        dataSet.setSelectionShift(0.0F);
        dataSet.setColors(colors);

        PieData pieData = new PieData(dataSet);
        chart.setData(pieData);
        chart.setDrawEntryLabels(false);
        chart.setHoleRadius(25);
        chart.setHoleColor(Color.TRANSPARENT);
        chart.setRotationEnabled(false);
        chart.setRotationAngle(247.5f);
        chart.setTransparentCircleRadius(0);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry data is the Category attached when the slice was built.
                Category category = (Category) ((PieEntry) e).getData();
                startActivity(PromotedTrackActivity.createIntent(CQWheelActivity.this, category.getCategoryId().intValue()));
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // The page count returned by getCount() must match the positions handled here; any other position
        // throws.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                ContractFragment fragment;
                // Position 0 is the content list, which gets its model from getModel and a view
                // from createView; position 1 is the history track fragment, which is served by
                // getViewModel.
                if (position == 0) {
                    fragment = ContentFragment.newInstance(0);
                } else if (position == 1) {
                    fragment = HistoryTrackFragment.newInstance();
                } else {
                    throw new IllegalArgumentException("Invalid position: " + position);
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.tabs.setupWithViewPager(binding.viewPager);
        // The tabs exist only after setupWithViewPager has created them from the adapter, so their
        // titles are set afterwards.
        binding.tabs.getTabAt(0).setText(R.string.tab_history);
        binding.tabs.getTabAt(1).setText(R.string.tab_browse);

        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If the history was invalidated after the list's last refresh, the list is reloaded before
        // it is shown.
        if (AnalyticsTracker.getInstance().historyInvalidatedAt.get() > listModel.getLastRefreshTime()) {
            listModel.reset();
        }
        // Registered here and removed in onStop, so resets from invalidations only happen while the
        // activity is started.
        AnalyticsTracker.getInstance().historyInvalidatedAt.addOnPropertyChangedCallback(dataObserver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsTracker.getInstance().historyInvalidatedAt.removeOnPropertyChangedCallback(dataObserver);
    }

    @Override
    protected int getCurrentTabId() {
        return R.id.tab_cq_wheel;
    }

    @Override
    protected String getScreenName() {
        return "Tracks Dashboard Screen";
    }

    @Override
    public Object createRetainedObject() {
        // Both models are bundled so onCreate can hand them back to the new instance.
        SavedState state = new SavedState();
        state.listModel = listModel;
        state.itemSource = itemSource;
        return state;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.cq_wheel, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.promoted_tracks_progress:
                CategoryListFragment frag = CategoryListFragment.newInstance();
                // Shown as a dialog, tagged with its class name.
                frag.show(getSupportFragmentManager(), CategoryListFragment.class.getName());
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public ContentViewModel getModel(int position) {
        // The same model is returned for every position; only page 0 asks for it.
        return listModel;
    }

    @Override
    public View createView(int position, LayoutInflater inflater, ViewGroup container) {
        // The history-empty layout is returned whatever the position.
        HistoryEmptyBinding binding = HistoryEmptyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public HistoryViewModel getViewModel() {
        return itemSource;
    }

    /**
     * Carries the two models across recreation; either one may be null.
     */
    static class SavedState {
        ContentViewModel listModel;
        HistoryViewModel itemSource;
    }

}
