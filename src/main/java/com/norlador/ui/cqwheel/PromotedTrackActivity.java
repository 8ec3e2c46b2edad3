/*
 * Screen for one promoted category, launched with a category id extra, showing three tabs:
 * recommended content, history content and a recommended track list. It builds two paged content
 * models and one track view model, or restores them from the retained object. It serves them to
 * its fragments through the ContentHost and RecommendedHost callbacks, with ids 0 and 1 for the
 * two content tabs. While started it listens for history invalidations and resets the history
 * pager, and onStart also catches invalidations missed while stopped. The app bar, status bar and
 * title take the category's colors and progress.
 */
package com.norlador.ui.cqwheel;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.HistoryEmptyBinding;
import com.norlador.databinding.PromotedTrackBinding;
import com.norlador.databinding.RecommendedEmptyBinding;
import com.norlador.rest.model.Category;
import com.norlador.ui.AnalyticsTracker;
import com.norlador.ui.base.BaseActivity;
import com.norlador.ui.base.ContractFragment;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.ui.common.content.ContentFragment;
import com.norlador.ui.common.content.ContentViewModel;
import com.norlador.ui.interview.InterviewActivity;
import com.norlador.util.CategoryColors;

public class PromotedTrackActivity extends BaseActivity implements
  ContentFragment.ContentHost,
  RecommendedTrackFragment.RecommendedHost {

  /**
   * Created with the activity on the main thread, so it posts to the main looper; changeListener
   * uses it to run history resets.
   */
  Handler handler = new Handler();

  /**
   * onCreate throws if the "category_id" extra is absent, so launch this screen only through this
   * method.
   */
  public static Intent createIntent(Context context, int id) {
    final Intent intent = new Intent(context, PromotedTrackActivity.class);

    intent.putExtra("category_id", id);

    return intent;
  }

  private String categoryName;
  /**
   * These are restored from the retained object in onCreate and are only built fresh when nothing
   * was retained.
   */
  RecommendedViewModel recommendedViewModel;
  ContentViewModel recommendedPager;
  ContentViewModel historyPager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (!getIntent().hasExtra("category_id")) {
      throw new IllegalArgumentException("Must provide category ID");
    }

    // The 0 fallback is never used because the extra's presence was just checked.
    final Category category = CategoryRepository.getInstance()
      .findById(getIntent().getIntExtra("category_id", 0));

    categoryName = category.getName();

    // state kept across configuration changes
    final SavedState saved = (SavedState) getRetainedObject();

    // Reusing retained models keeps loaded data across configuration changes;
    // RecommendedViewModel's constructor starts a network load, so reuse also avoids a second
    // request.
    if (saved != null) {
      recommendedPager = saved.recommendedPager;
      historyPager = saved.historyPager;
      recommendedViewModel = saved.viewModel;
    }

    if (recommendedPager == null) {
      recommendedPager = new ContentViewModel<>(new RecommendedTrackPager(category.getSlug()));
    }

    if (historyPager == null) {
      historyPager = new ContentViewModel<>(new HistoryTrackPager(category.getSlug()));
    }

    if (recommendedViewModel == null) {
      recommendedViewModel = new RecommendedViewModel(category.getSlug());
    }

    final PromotedTrackBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_promoted_track);

    // Positions 0 and 1 are content tabs whose fragment ids match the cases in getModel and
    // createView. Position 2 is the track list fed by getViewModel.
    binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public int getCount() {
        return 3;
      }

      @Override
      public Fragment getItem(int position) {
        final ContractFragment fragment;

        if (position == 0) {
          fragment = ContentFragment.newInstance(0);
        } else if (position == 1) {
          fragment = ContentFragment.newInstance(1);
        } else if (position == 2) {
          fragment = RecommendedTrackFragment.newInstance();
        } else {
          throw new IllegalArgumentException("Invalid position: " + position);
        }

        return fragment;
      }
    });

    binding.tabs.setupWithViewPager(binding.viewPager);
    // Labels are set after setupWithViewPager because that builds one tab per adapter page; with
    // getCount at 3, indexes 0 to 2 exist.
    binding.tabs.getTabAt(0).setText(R.string.tab_recommended);
    binding.tabs.getTabAt(1).setText(R.string.tab_history);
    binding.tabs.getTabAt(2).setText(R.string.tab_browse);

    binding.appBar.setBackgroundColor(CategoryColors.parseColor(category.getColor()));

    // Setting the status bar color needs API 21; older devices keep their default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(CategoryColors.parseColor(category.getColorDark()));
    }

    // use the toolbar as the action bar
    setSupportActionBar(binding.toolbar);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The title includes points/goal when the account has progress with a positive goal, e.g.
    // "Name 3/10".
    setTitle(TrackTitles.formatTitle(category));
  }

  Observable.OnPropertyChangedCallback changeListener = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      // The reset is posted rather than run inline, so it runs later on the main looper whatever
      // thread changed the property.
      handler.post(new Runnable() {
        @Override
        public void run() {
          historyPager.reset();
        }
      });
    }
  };

  @Override
  protected void onStart() {
    super.onStart();

    // The listener is not registered while stopped. This catches an invalidation that happened in
    // the meantime and refreshes history.
    if (AnalyticsTracker.getInstance().historyInvalidatedAt.get() > historyPager.getLastRefreshTime()) {
      historyPager.reset();
    }

    // Registered here and removed in onStop with the same instance, so the callback is live only
    // while the activity is started.
    AnalyticsTracker.getInstance().historyInvalidatedAt.addOnPropertyChangedCallback(changeListener);
  }

  @Override
  protected void onStop() {
    super.onStop();

    AnalyticsTracker.getInstance().historyInvalidatedAt.removeOnPropertyChangedCallback(changeListener);
  }

  /**
   * Hands all three models to the retention mechanism; onCreate reads them back through
   * getRetainedObject.
   */
  @Override
  public Object createRetainedObject() {
    final SavedState state = new SavedState();

    state.recommendedPager = recommendedPager;
    state.historyPager = historyPager;
    state.viewModel = recommendedViewModel;

    return state;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = false;

    // Up navigation just finishes; every other item falls through to the superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        result = true;
        break;
    }

    if (!result) {
      result = super.onOptionsItemSelected(item);
    }

    return result;
  }

  /**
   * Ids must match the ContentFragment ids created in the pager adapter; any other id throws.
   */
  @Override
  public ContentViewModel getModel(int id) {
    final ContentViewModel model;

    switch (id) {
      case 0:
        model = recommendedPager;
        break;
      case 1:
        model = historyPager;
        break;
      default:
        throw new IllegalArgumentException("Unknown id: " + id);
    }

    return model;
  }

  /**
   * Builds each content tab's empty-state view. The recommended tab gets a button that opens an
   * interview; the history tab gets a plain view.
   */
  @Override
  public View createView(int id, LayoutInflater layoutInflater, ViewGroup viewGroup) {
    final View view;

    switch (id) {
      case 0:
        RecommendedEmptyBinding recommendedBinding = RecommendedEmptyBinding.inflate(layoutInflater, viewGroup, false);

        recommendedBinding.button.setOnClickListener(InterviewClickListener.create(this));

        view = recommendedBinding.getRoot();
        break;
      case 1:
        HistoryEmptyBinding historyBinding = HistoryEmptyBinding.inflate(layoutInflater, viewGroup, false);

        view = historyBinding.getRoot();
        break;
      default:
        throw new IllegalArgumentException("Unknown id: " + id);
    }

    return view;
  }

  void openInterview(View v) {
    startActivity(InterviewActivity.createIntent(this));
  }

  @Override
  public RecommendedViewModel getViewModel() {
    return recommendedViewModel;
  }

  /**
   * Carries the models kept across configuration changes; onCreate rebuilds any field that is
   * null.
   */
  static class SavedState {
    RecommendedViewModel viewModel;
    ContentViewModel recommendedPager;
    ContentViewModel historyPager;
  }

  @Override
  protected String getScreenName() {
    return "Tracks / " + categoryName;
  }
}
