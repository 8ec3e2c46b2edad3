/*
 * Binds a lesson's title, a formatted series label and a promoted-only root visibility onto the
 * lesson details layout, and drives an included tabs binding alongside it. Setters and observable
 * callbacks only OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose masks
 * match. The lesson model is watched in slot 3. Its totalCount and selectedIndex observables are
 * re-registered in slots 0 and 2 on every pass that touches the label, so a change to either
 * reformats the label without a new setLesson call.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.rest.model.Lesson;
import com.norlador.ui.lesson.LessonViewModel2;
import com.norlador.util.CharSequenceUtils;

/**
 * Binds the lesson details layout: the root LinearLayout, the title TextView, the series label
 * TextView, the included tabs binding and the ViewPager. Dirty bits are 0x1 series count, 0x2
 * tabs, 0x4 selected index, 0x8 lesson, 0x10 promoted and 0x20 invalidate-all.
 */
public class LessonDetailsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    
    /**
     * Holds the pager's view id with binding index 4, so mapBindings finds the pager by id; the
     * constructor does not clear its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LessonDetailsTabsBinding tabs;
    public final TextView lessonTitleView;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    public final ViewPager pager;
    /**
     * Affects only the root's visibility; it is a plain field, so changes take effect only through
     * setPromoted.
     */
    private boolean mPromoted;
    private LessonViewModel2 mLesson;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private long dirtyFlags = -1L;
    
    static {
        // Records that the tabs layout sits inside binding index 0 and that its binding goes into
        // index 3, which the constructor reads back as the tabs field.
        LessonDetailsBinding.sIncludes.setIncludes(0, new String[] { "lesson_details_tabs" }, new int[] { 3 }, new int[] { R.layout.lesson_details_tabs });
        (sViewsWithIds = new SparseIntArray()).put(R.id.viewpager, 4);
    }
    
    public LessonDetailsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four observable slots: 0 series count, 1 tabs, 2 selected index, 3 lesson. These must
        // match the cases in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, LessonDetailsBinding.sIncludes, LessonDetailsBinding.sViewsWithIds);
        // Index 3 holds the included tabs binding, which is then registered as a child of this
        // binding.
        this.tabs = (LessonDetailsTabsBinding)bindings[3];
        this.setContainedBinding(this.tabs);
        this.lessonTitleView = (TextView)bindings[1];
        this.lessonTitleView.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.pager = (ViewPager)bindings[4];
        this.setRootTag(root);
        // Makes the first executeBindings fill every view, since 0x20 matches all three masks it
        // tests (0x30, 0x2D, 0x28).
        this.invalidateAll();
    }
    
    public static LessonDetailsBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root whose tag equals the expected layout tag is accepted; a null or different
        // tag throws before any binding is built.
        if (!"layout/lesson_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LessonDetailsBinding(bindingComponent, view);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, since 0x20 alone already selects every
            // computed view.
            this.dirtyFlags = 32L;
        }
        // Invalidates the tabs too, so the child has work for the same pass.
        this.tabs.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included tabs binding counts.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.tabs.hasPendingBindings();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Unknown variable ids return false and change nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 6: {
                this.setPromoted((boolean)variable);
                break;
            }
            case 19: {
                this.setLesson((LessonViewModel2)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setPromoted(final boolean promoted) {
        // The flag is plain, not observable, so nothing is registered; bit 0x10 selects only the
        // root visibility update.
        this.mPromoted = promoted;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }
    
    public void setLesson(final LessonViewModel2 lesson) {
        // With the model registered in slot 3, a later property change on it calls onFieldChange
        // with local id 3, which marks 0x8 just like a new setLesson.
        this.updateRegistration(3, lesson);
        this.mLesson = lesson;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean mIsInvalid = false;
        // Dispatches by observable slot; these numbers must stay aligned with the
        // updateRegistration calls in setLesson and executeBindings. Unknown slots return false.
        switch (localFieldId) {
            case 0: {
                mIsInvalid = this.onChangeSeriesCount((ObservableInt)object, fieldId);
                break;
            }
            case 1: {
                mIsInvalid = this.onChangeTabs((LessonDetailsTabsBinding)object, fieldId);
                break;
            }
            case 2: {
                mIsInvalid = this.onChangeSelectedIndex((ObservableInt)object, fieldId);
                break;
            }
            case 3: {
                mIsInvalid = this.onChangeLesson((LessonViewModel2)object, fieldId);
                break;
            }
        }
        return mIsInvalid;
    }
    
    private boolean onChangeSeriesCount(final ObservableInt seriesCount, final int fieldId) {
        boolean mIsInvalid = false;
        // Only field id 0 marks the series count bit; any other id returns false and schedules
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    mIsInvalid = true;
                }
                break;
            }
        }
        return mIsInvalid;
    }
    
    private boolean onChangeTabs(final LessonDetailsTabsBinding lessonDetailsTabsBinding, final int fieldId) {
        boolean mIsInvalid = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x2 is in none of the masks tested in executeBindings; the tabs are brought
                    // up to date by executeBindingsOn at the end of each pass instead.
                    this.dirtyFlags |= 0x2L;
                    mIsInvalid = true;
                }
                break;
            }
        }
        return mIsInvalid;
    }
    
    private boolean onChangeSelectedIndex(final ObservableInt selectedIndex, final int fieldId) {
        boolean mIsInvalid = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    mIsInvalid = true;
                }
                break;
            }
        }
        return mIsInvalid;
    }
    
    private boolean onChangeLesson(final LessonViewModel2 lessonViewModel2, final int fieldId) {
        boolean mIsInvalid = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                    mIsInvalid = true;
                }
                break;
            }
        }
        return mIsInvalid;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a change that arrives mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int seriesVisibility = 0;
        final boolean promoted = this.mPromoted;
        String seriesTitle = null;
        final LessonViewModel2 lessonModel = this.mLesson;
        int rootVisibility;
        // 0x30 is promoted plus invalidate-all. Example: setPromoted(false) gives 0x10, which
        // matches, so the root becomes GONE; a lesson-only change (0x8) skips this and leaves the
        // root as it was.
        if ((dirtyFlags & 0x30L) != 0x0L) {
            if ((dirtyFlags & 0x30L) != 0x0L) {
                if (promoted) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            rootVisibility = promoted ? View.VISIBLE : View.GONE;
        }
        else {
            rootVisibility = 0;
        }
        String seriesLabel;
        String title;
        // 0x2D covers series count, selected index, lesson and invalidate-all, so a change to any
        // input of the label reaches this block.
        if ((dirtyFlags & 0x2DL) != 0x0L) {
            final Lesson lesson;
            final ObservableInt totalCount;
            final ObservableInt selectedIndex;
            // Without a model the count and index fall back to 0 and both the lesson and its
            // series title stay null.
            if (lessonModel != null) {
                lesson = lessonModel.getLesson();
                totalCount = lessonModel.totalCount;
                selectedIndex = lessonModel.selectedIndex;
            }
            else {
                selectedIndex = null;
                totalCount = null;
                lesson = null;
            }
            // The observables are re-registered on each pass, so a replaced lesson's totalCount
            // and selectedIndex take over their slots.
            this.updateRegistration(0, totalCount);
            this.updateRegistration(2, selectedIndex);
            // The title is fetched only on a lesson or full update. On a count-only change (0x1 &
            // 0x28 == 0) it stays null, but the guard before setText keeps that null away from the
            // view.
            title = (dirtyFlags & 0x28L) != 0x0L && lesson != null ? lesson.getTitle() : null;
            if (lesson != null) {
                seriesTitle = lesson.getSeriesTitle();
            }
            final int seriesCountValue = totalCount != null ? totalCount.get() : 0;
            final int selectedIndexValue = selectedIndex != null ? selectedIndex.get() : 0;
            // Label visibility follows whether the series title is empty, but it is recomputed
            // only when the lesson bit or invalidate-all is set, so a count change never hides or
            // shows the label.
            if ((dirtyFlags & 0x28L) != 0x0L) {
                final boolean empty = CharSequenceUtils.isEmpty(seriesTitle);
                if ((dirtyFlags & 0x28L) != 0x0L) {
                    if (empty) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                seriesVisibility = empty ? View.GONE : View.VISIBLE;
            }
            else {
                // Not written to the view, since the guard that applies visibility also checks
                // 0x28.
                seriesVisibility = 0;
            }
            // Format arguments are count, selected index and series name. For example, count 3,
            // index 1 and "Basics" pass (3, 1, "Basics").
            seriesLabel = this.mboundView2.getResources().getString(R.string.lesson_series_title, new Object[] { seriesCountValue, selectedIndexValue, seriesTitle });
        }
        else {
            seriesLabel = null;
            title = null;
        }
        // Title text and label visibility change only with the lesson. The label text also follows
        // the series count and selected index observables.
        if ((dirtyFlags & 0x28L) != 0x0L) {
            TextViewBindingAdapter.setText(this.lessonTitleView, title);
            this.mboundView2.setVisibility(seriesVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x2DL) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, seriesLabel);
        }
        // Runs the included tabs binding's pending work as part of this pass.
        executeBindingsOn(this.tabs);
    }
}
