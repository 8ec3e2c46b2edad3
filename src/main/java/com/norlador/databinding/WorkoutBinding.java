/*
 * Drives a loading indicator's visibility from a WorkoutViewModel2: the indicator shows only while
 * the view model reports loading and its item list is empty. Any stored dirty bit triggers a full
 * recomputation in executeBindings(). That pass reads the loading state, reads and observes the
 * item list only when loading, and then sets the visibility. The RecyclerView is exposed for the
 * caller to fill, and no binding here touches it. The inflate overloads go through
 * DataBindingUtil, while bind() builds the binding from an already inflated root.
 */
package com.norlador.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.norlador.R;

public class WorkoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is located by id, into slot 2; the container and the progress bar are
        // found by tag and have their tags cleared.
        sViewsWithIds.put(R.id.workout, 2);
    }

    public final RecyclerView workoutList;
    private final FrameLayout container;
    private final ProgressBar loadingIndicator;
    private com.norlador.ui.workout.WorkoutViewModel2 viewModel;

    /**
     * Bits 0x1 to 0x8 are stored: workouts, view model, view-model field 8, full rebind. 0x10 to
     * 0x80 exist only on the local copy in executeBindings() as branch markers.
     */
    private long mDirtyFlags = -1L;

    public WorkoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed local ids: 0 the item list, 1 the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[1];
        this.loadingIndicator.setTag(null);
        this.workoutList = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
                setViewModel((com.norlador.ui.workout.WorkoutViewModel2) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.norlador.ui.workout.WorkoutViewModel2 ViewModel) {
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
        switch (localFieldId) {
            case 0:
                // The cast relies on id 0 being registered in executeBindings() with the view
                // model's item list.
                return onChangeWorkouts((android.databinding.ObservableList<com.norlador.ui.workout.WorkoutItem>) object, fieldId);
            case 1:
                return onChangeViewModel((com.norlador.ui.workout.WorkoutViewModel2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWorkouts(android.databinding.ObservableList<com.norlador.ui.workout.WorkoutItem> Workouts, int fieldId) {
        switch (fieldId) {
            // A list change arrives with fieldId 0 and sets 0x1, so the empty check is redone on
            // the next pass.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(com.norlador.ui.workout.WorkoutViewModel2 ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 8 sets 0x4, which like every stored bit lies inside mask 0xf and so reruns the
            // whole computation; other fields return false.
            case 8: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int loadingIndicatorVisibility = 0;
        boolean viewModelWorkoutsIsEmpty = false;
        boolean viewModelLoading = false;
        com.norlador.ui.workout.WorkoutViewModel2 viewModel = this.viewModel;
        android.databinding.ObservableList<com.norlador.ui.workout.WorkoutItem> viewModelWorkouts = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every stored bit lies in 0xf, so any change recomputes loading and, through it, the
        // visibility.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read viewModel.loading
                    viewModelLoading = (viewModel != null) ? viewModel.isLoading() : false;
                if((dirtyFlags & 0xfL) != 0) {
                    // Loading sets 0x80 so the block below reads the list; when not loading, the
                    // list is neither read nor re-registered.
                    if(viewModelLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.items
                viewModelWorkouts = (viewModel != null) ? viewModel.getItems() : null;
                // Moves observation id 0 to the current list, so adding or removing items while
                // loading sets 0x1 and reruns this pass.
                updateRegistration(0, viewModelWorkouts);

                // A null list counts as not empty, which keeps the indicator hidden.
                if (viewModelWorkouts != null) {
                    // read viewModel.items.empty
                    viewModelWorkoutsIsEmpty = viewModelWorkouts.isEmpty();
                }
        }

        // Example: loading with 0 items gives true and VISIBLE; loading with 3 items, or not
        // loading at all, gives false and GONE.
        if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel.loading && viewModel.workouts.empty
            viewModelWorkoutsIsEmpty = viewModelLoading ?
                    viewModelWorkoutsIsEmpty :
                    false;
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelWorkoutsIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read (viewModel.loading && viewModel.workouts.empty) ? VISIBLE : GONE
            loadingIndicatorVisibility = ((viewModelWorkoutsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
    }

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil.
     */
    public static WorkoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_workout through DataBindingUtil with the given parent and attachToRoot,
     * and returns the binding it builds for that layout.
     */
    public static WorkoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // This layout is assumed always to yield a WorkoutBinding. Any other result throws
        // ClassCastException.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_workout, root, attachToRoot, bindingComponent);
    }

    /**
     * Throws RuntimeException unless the root carries this layout's tag.
     */
    public static WorkoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_workout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WorkoutBinding(bindingComponent, view);
    }

}
