/*
 * Runs a five-page tour in a ViewPager that is tied to a page indicator and a bottom bar, one page
 * for each tab in TAB_IDS. Turning a page selects the matching tab. The bottom bar has its own
 * select listener built from the binding, and selectPage maps a tab id back to its page. Page taps
 * and the close button share one kind of listener built from this activity, and onTourButtonClick
 * tells them apart by the view. Ending the tour is scheduled on the main thread and opens the main
 * tabs.
 */
package com.norlador.ui.onboarding;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.ActivityTourBinding;
import com.norlador.databinding.TourPageBinding;
import com.norlador.ui.base.BaseActivity;
import com.norlador.ui.workout.WorkoutActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The tour after sign-up: one page for each bottom-bar tab. Tapping a page goes on to the next,
 * the last one ends the tour; the close button skips the rest.
 */
public class TourActivity extends BaseActivity implements OnboardingPresenter {

    /**
     * The tabs in page order.
     */
    private static final int[] TAB_IDS = {R.id.tab_workouts, R.id.tab_cq_wheel, R.id.tab_focus,
            R.id.tab_daily_curio, R.id.tab_more};

    private ActivityTourBinding binding;

    /**
     * Built once in onCreate with one page per TAB_IDS entry; its size decides when a tap finishes
     * instead of advancing.
     */
    private List<TourPage> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tour);
        // Built before the adapter, which keeps this same list.
        pages = createPages(getResources());

        binding.viewPager.setAdapter(new TourPagerAdapter(pages, TourActivityClickListener.create(this)));
        binding.indicator.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position indexes TAB_IDS directly, which works because createPages builds
                // exactly TAB_IDS.length pages.
                binding.bottomBar.selectTabWithId(TAB_IDS[position]);
            }
        });
        binding.bottomBar.setOnTabSelectListener(TourPageSelectListener.create(binding));
        binding.close.setOnClickListener(TourActivityClickListener.create(this));
    }

    /**
     * Takes the i-th title, description and icon for each tab, so all three resource arrays need
     * at least five entries in tab order; a shorter string array throws
     * ArrayIndexOutOfBoundsException here.
     */
    private static List<TourPage> createPages(Resources res) {
        String[] titles = res.getStringArray(R.array.tour_titles);
        String[] descriptions = res.getStringArray(R.array.tour_descriptions);
        TypedArray icons = res.obtainTypedArray(R.array.tour_icons);
        List<TourPage> result = new ArrayList<>();
        for (int i = 0; i < TAB_IDS.length; i++) {
            result.add(new TourPage(icons.getDrawable(i), titles[i], descriptions[i]));
        }
        // Recycled only after every drawable has been read; the TypedArray must not be used
        // afterwards.
        icons.recycle();
        return result;
    }

    /**
     * Shows the page of the given tab; an id that is no tab leaves the page as it is.
     */
    static void selectPage(ActivityTourBinding binding, int tabId) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == tabId) {
                binding.viewPager.setCurrentItem(i);
            }
        }
    }

    void onTourButtonClick(View view) {
        // With five pages, a tap on pages 0 to 3 moves to current + 1, and a tap on page 4 (size -
        // 1) finishes the tour.
        int current = binding.viewPager.getCurrentItem();
        // The end runs on the main thread once this click has been handled.
        if (view == binding.close) {
            // Close skips from any page, the last one included.
            AndroidSchedulers.mainThread().createWorker().schedule(OnboardingSkipAction.create(this));
        } else if (current < pages.size() - 1) {
            binding.viewPager.setCurrentItem(current + 1);
        } else {
            AndroidSchedulers.mainThread().createWorker().schedule(OnboardingFinishAction.create(this));
        }
    }

    @Override
    public void finishOnboarding() {
        startActivity(WorkoutActivity.createIntent(this));
        // finishAffinity closes this activity and those below it in the task, so back from the
        // main tabs does not return to onboarding.
        finishAffinity();
    }

    @Override
    public void skipOnboarding() {
        // Skipping takes the same path as finishing.
        finishOnboarding();
    }

    /**
     * One TourPageBinding for each page; a tap on a page goes to the click listener.
     */
    static class TourPagerAdapter extends PagerAdapter {
        private final List<TourPage> pages;
        private final View.OnClickListener clickListener;

        TourPagerAdapter(List<TourPage> pages, View.OnClickListener clickListener) {
            this.pages = pages;
            this.clickListener = clickListener;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflating with attachToParent true adds the page to the container here, as
            // instantiateItem has to.
            TourPageBinding page = TourPageBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
            page.setViewModel(pages.get(position));
            // Every page shares one listener. The view it receives is a page root and never
            // binding.close, so onTourButtonClick treats it as a page tap.
            page.getRoot().setOnClickListener(clickListener);
            // The root view is the key the pager later gives to destroyItem and isViewFromObject.
            return page.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key is the page view itself, so identity is the match.
            return view == object;
        }
    }
}
