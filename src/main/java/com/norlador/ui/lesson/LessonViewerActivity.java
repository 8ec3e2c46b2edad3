/*
 * Plays a lesson or series. onCreate shows a progress bar and creates the lesson view model, whose
 * loaded lesson arrives later as event 9. handleEvent then calls createDataSourceFactory, which
 * checks premium access, inflates the lesson layout, builds the related-content model, the
 * table-of-contents text and the tab pager, and binds the footer. Across recreations the three
 * models travel in SavedState, and onCreate rebuilds the layout straight from them.
 */
package com.norlador.ui.lesson;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.norlador.R;
import com.norlador.databinding.LessonBinding;
import com.norlador.databinding.LessonDetailsBinding;
import com.norlador.databinding.LessonDetailsTabsBinding;
import com.norlador.common.EventBuffer;
import com.norlador.rest.model.Author;
import com.norlador.rest.model.ContentResponse;
import com.norlador.rest.model.Lesson;
import com.norlador.rest.model.TableOfContentsEntry;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.common.content.ContentFragment;
import com.norlador.ui.common.content.ContentListLoader;
import com.norlador.ui.common.content.ContentViewModel;
import com.norlador.ui.common.content.SectionedLoader;
import com.norlador.util.AnalyticsTracker;
import com.norlador.util.ModelLookup;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Activity that plays back the course.
 */
public class LessonViewerActivity extends LessonActivity implements ContentFragment.ContentHost, LessonHost {

    private static final String TAG = LessonViewerActivity.class.getSimpleName();

    /**
     * Holds the objects retained across configuration changes.
     */
    static class SavedState {
        final LessonViewModel2 viewModel;
        final LessonViewModel layoutState;
        final ContentViewModel relatedItems;

        public SavedState(LessonViewModel2 viewModel, LessonViewModel layoutState, ContentViewModel relatedItems) {
            this.viewModel = viewModel;
            this.layoutState = layoutState;
            this.relatedItems = relatedItems;
        }
    }

    private LessonViewModel2 lessonViewModel;

    private LessonViewModel layoutState;

    ContentViewModel<ContentResponse> relatedLessons;

    /**
     * The related query and category are stored with the id for the related-content list. A null
     * category is stored as -1, the same default used when reading it back, so the two cannot be
     * told apart.
     */
    public static Intent createLessonIntent(Context context, int lessonId, String query, Integer categoryFilter) {
        Intent intent = new Intent(context, LessonViewerActivity.class);
        intent.putExtra("extra_lesson_id", lessonId);
        intent.putExtra("extra_related_query", query);
        intent.putExtra("extra_related_category_id", categoryFilter == null ? -1 : categoryFilter);
        return intent;
    }

    public static Intent createSeriesIntent(Context context, int seriesId, String query, Integer categoryFilter) {
        Intent intent = new Intent(context, LessonViewerActivity.class);
        intent.putExtra("extra_series_id", seriesId);
        intent.putExtra("extra_related_query", query);
        intent.putExtra("extra_related_category_id", categoryFilter == null ? -1 : categoryFilter);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a progress bar is shown until the lesson arrives, and createDataSourceFactory later
        // replaces the whole content view.
        setContentView(R.layout.simple_loading_progress_bar);

        Object state = getRetainedObject();
        if (state == null) {
            Intent intent = getIntent();
            int lessonId = intent.getIntExtra("extra_lesson_id", -1);
            int seriesId = intent.getIntExtra("extra_series_id", -1);
            // Each factory sets just one id, so the other reads as -1. This throws only when both
            // are negative, as with an intent built by neither factory.
            if (lessonId < 0 && seriesId < 0) {
                throw new IllegalArgumentException(TAG + " requires a valid lesson id or series id, lesson: " + lessonId + " series: " + seriesId);
            }
            lessonViewModel = new LessonViewModel2(lessonId, seriesId, getEventBuffer());
            layoutState = new LessonViewModel();
        } else {
            SavedState combo = (SavedState) state;
            lessonViewModel = combo.viewModel;
            layoutState = combo.layoutState;
            relatedLessons = combo.relatedItems;
            // The layout is rebuilt at once from the retained models instead of waiting for event
            // 9. Passing false skips the table-of-contents text, and the retained related model is
            // reused.
            createDataSourceFactory(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only phones change fullscreen here: landscape turns it on and any other orientation
        // turns it off. Tablets keep whatever value layoutState holds.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (!isTablet) {
            boolean fullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            layoutState.fullscreen.set(fullscreen);
        }
    }

    /**
     * The loaded lesson arrives as event 9 through the activity's event buffer.
     */
    @Override
    public boolean hasMessageQueue() {
        return true;
    }

    @Override
    public boolean handlesConfigurationChanges() {
        return true;
    }

    @Override
    public void handleEvent(EventBuffer.Event event) {
        // Event 9 builds the full layout with true, so the table-of-contents text is computed for
        // the newly loaded lesson.
        switch (event.code) {
            case 9:
                createDataSourceFactory(true);
                break;
        }
        super.handleEvent(event);
    }

    private void createDataSourceFactory(boolean lessonChanged) {
        Lesson lesson = lessonViewModel.getLesson();
        // A premium lesson opened without a premium account sends the user to the paywall and
        // closes this screen before any layout is inflated.
        if (lesson.getPremiumLevel() > 0 && !AccountViewModel.getInstance().premium.get()) {
            ModelLookup.openPaywall(this);
            finish();
            return;
        }

        LessonBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lesson_viewer);
        binding.setLessonController(lessonViewModel);
        binding.setLessonPresenter(layoutState);

        // Fade in the root view before it is first drawn
        final View root = binding.getRoot();
        // The listener removes itself on its first call so the fade runs once. Returning false
        // cancels that frame, so the view is never drawn at full opacity before animating from 0
        // to 1.
        root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                root.getViewTreeObserver().removeOnPreDrawListener(this);
                root.setAlpha(0);
                root.animate().alpha(1);
                return false;
            }
        });

        // Related lesson content
        if (relatedLessons == null) {
            // This is built only when no retained model exists. It wraps the lesson's items and a
            // ContentListLoader made from the intent's query and category extras.
            relatedLessons = new ContentViewModel<>(new SectionedLoader(lessonViewModel.getItems(),
                    new ContentListLoader(getIntent().getStringExtra("extra_related_query"),
                            getIntent().getIntExtra("extra_related_category_id", -1))));
        }

        if (lessonChanged) {
            List<TableOfContentsEntry> list = lessonViewModel.getLesson().getTableOfContents();
            String body = "";
            // Each entry becomes one formatted row numbered from 1. For 125000 ms, minutes is 2,
            // and 125000 % 60000 = 5000 gives 5 seconds. Both conversions truncate.
            for (int i = 0, size = list.size(); i < size; i++) {
                TableOfContentsEntry entry = list.get(i);
                int durationMillis = entry.getDuration();
                int minutes = (int) TimeUnit.MINUTES.convert(durationMillis, TimeUnit.MILLISECONDS);
                int seconds = (int) TimeUnit.SECONDS.convert(durationMillis % 60000, TimeUnit.MILLISECONDS);
                body += getString(R.string.info_table_of_contents_row, (i + 1), entry.getTitle(), minutes, seconds);
            }
            lessonViewModel.setQuery(body);
        }

        // The fragment is added only when the layout has a content_frame with nothing attached
        // yet, so rebuilding the layout does not stack duplicates.
        if (findViewById(R.id.content_frame) != null && getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, ContentFragment.newInstance(0)).commit();
        }

        LessonDetailsBinding header = binding.lessonHeader;
        LessonDetailsTabsBinding tabs = header.tabs;

        // The page count comes from the tabs declared in the inflated layout. getItem covers
        // positions 0 to 2, so a layout with more than three tabs would throw.
        final int tabCount = tabs.tabLayout.getTabCount();

        header.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabCount;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return AuthorFragment.newInstance();
                    case 1:
                        return LessonFragment.newInstance();
                    case 2:
                        return ContentFragment.newInstance(0);
                }
                throw new IllegalArgumentException("Invalid position: " + position);
            }
        });

        // setupWithViewPager repopulates the tabs from the adapter, which gives no page titles, so
        // the labels are set afterwards. The first two are set unconditionally and the third only
        // when it exists.
        tabs.tabLayout.setupWithViewPager(header.pager);

        tabs.tabLayout.getTabAt(0).setText(R.string.tab_information);
        tabs.tabLayout.getTabAt(1).setText(R.string.tab_attachments);
        if (tabCount > 2) {
            tabs.tabLayout.getTabAt(2).setText(R.string.tab_lessons);
        }

        bindLesson(lessonViewModel.getLessonData(), binding.lessonFooter);

        // This runs on every layout build, so recreating the activity from retained state tracks
        // the lesson again.
        AnalyticsTracker.trackLesson(lessonViewModel.getLesson());
    }

    /**
     * Packs the three models so the retained branch of onCreate can restore them without
     * reloading.
     */
    @Override
    public Object createRetainedObject() {
        return new SavedState(lessonViewModel, layoutState, relatedLessons);
    }

    /**
     * The index is ignored, so the ContentFragment in content_frame and the one on the third tab
     * share the same related model.
     */
    @Override
    public ContentViewModel getModel(int index) {
        return relatedLessons;
    }

    @Override
    public View createView(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    public LessonViewModel2 getDetailsViewModel() {
        return lessonViewModel;
    }

    @Override
    public LessonViewModel getViewModel() {
        return layoutState;
    }

    @Override
    public void playSegment(LessonTimeline.TimelineSegment segment) {
        // Save the segment's end as the current progress
        lessonViewModel.saveProgress(segment.globalEnd);
    }

    @Override
    public void showCompletion() {
        lessonViewModel.reloadProgress();
    }

    /**
     * A seek stores the new position as progress, the same call playSegment makes with a segment's
     * end.
     */
    @Override
    public void seekToPosition(long position) {
        lessonViewModel.saveProgress(position);
    }

    @Override
    public Lesson getLesson() {
        return lessonViewModel.getLesson();
    }

    @Override
    public Author getAuthor() {
        return lessonViewModel.getSelectedOption();
    }

    @Override
    protected String getScreenName() {
        return "Lesson Player Screen";
    }
}
