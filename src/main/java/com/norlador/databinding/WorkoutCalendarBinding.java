/*
 * Switches a screen between a MaterialCalendarView and a ProgressBar according to the loading
 * ObservableBoolean on a WorkoutViewModel. Any stored dirty bit makes executeBindings() re-read
 * that flag, re-observe it under local id 0, and set both visibilities together. The calendar is
 * public so the caller can configure it. The inflate methods inflate without a parent and then
 * pass the root through bind(), which checks its tag.
 */
package com.norlador.databinding;

import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.norlador.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class WorkoutCalendarBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so all three views are found by tag, and each has its tag cleared below.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final MaterialCalendarView calendar;
    private final NestedScrollView scrollView;
    private final ProgressBar progressBar;
    private com.norlador.ui.workout.WorkoutViewModel viewModel;

    /**
     * Stored bits: 0x1 loading changed, 0x2 view model, 0x4 full rebind. 0x8 to 0x40 are set only
     * on the local copy in executeBindings() and never read back.
     */
    private long mDirtyFlags = -1L;

    public WorkoutCalendarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Slots: 0 the scroll view, 1 the calendar, 2 the progress bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.calendar = (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[1];
        this.calendar.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel((com.norlador.ui.workout.WorkoutViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.norlador.ui.workout.WorkoutViewModel ViewModel) {
        // Moves observation id 1 to the new view model, so its notifications reach
        // onChangeViewModel().
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading flag, 1 the view model; a true return means a bit was set.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((com.norlador.ui.workout.WorkoutViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(android.databinding.ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(com.norlador.ui.workout.WorkoutViewModel ViewModel, int fieldId) {
        // Only the whole-object notification counts; changes to individual view-model fields
        // return false and do not rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int calendarViewVisibility = 0;
        int viewModelLoadingVisibleGone = 0;
        boolean viewModelLoadingGet = false;
        com.norlador.ui.workout.WorkoutViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelLoading = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every stored bit lies in 0x7, so each change recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.loading
            viewModelLoading = (viewModel != null) ? viewModel.isLoading : null;
            // Moves observation id 0 to the current view model's isLoading, so toggling it sets
            // 0x1.
            updateRegistration(0, viewModelLoading);

            // With no view model or no flag, the value stays false, which shows the calendar and
            // hides the progress bar.
            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }

            // read viewModel.loading.get() ? View.VISIBLE : View.GONE
            viewModelLoadingVisibleGone = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.loading.get() ? View.INVISIBLE : View.VISIBLE
            calendarViewVisibility = ((viewModelLoadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: loading true makes the calendar INVISIBLE, keeping its space in the layout, and
        // the progress bar VISIBLE; loading false makes them VISIBLE and GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.calendar.setVisibility(calendarViewVisibility);
            this.progressBar.setVisibility(viewModelLoadingVisibleGone);
        }
    }

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil.
     */
    public static WorkoutCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WorkoutCalendarBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false leaves the root detached; bind()
        // then throws RuntimeException if that root lacks this layout's tag.
        return bind(inflater.inflate(R.layout.fragment_workout_calendar, null, false), bindingComponent);
    }

    public static WorkoutCalendarBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_workout_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WorkoutCalendarBinding(bindingComponent, view);
    }

}
