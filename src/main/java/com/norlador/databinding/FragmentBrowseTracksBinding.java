/*
 * Binds a browse-tracks layout to a TrackViewModel so that its progress bar shows only while the
 * model is loading and its item list is empty. setViewModel and observed changes set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads the
 * model and sets the bar's visibility. Two observed slots feed those bits: slot 1 watches the view
 * model and slot 0 watches its current item list, so adding or removing items re-runs the same
 * check.
 */
package com.norlador.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.norlador.R;
import com.norlador.ui.common.AutoSpanRecyclerView;
import com.norlador.ui.cqwheel.TrackViewModel;

public class FragmentBrowseTracksBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag; the recycler view with id rv is placed in
     * slot 2 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    public final ProgressBar progressBar;
    public final AutoSpanRecyclerView recyclerView;
    private final ConstraintLayout rootView;
    // variables
    private TrackViewModel viewModel;

    /**
     * Pending work as bits: 0x1 item list changed, 0x2 view model replaced or all its properties
     * changed, 0x4 its property 8 changed, 0x8 full rebind. The -1 start value is overwritten with
     * 0x8 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public FragmentBrowseTracksBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots this binding listens on: the item list (0) and
        // the view model (1).
        super(bindingComponent, root, 2);
        // Collects the layout's three views into slots 0 to 2: the root and progress bar through
        // their binding tags, the recycler view through the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (ConstraintLayout) bindings[0];
        // The tag only served to locate this view during mapping, so it is cleared; the recycler
        // view was found by id and keeps its tag.
        this.rootView.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.recyclerView = (AutoSpanRecyclerView) bindings[2];
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Makes the first executeBindings compute the bar's visibility even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x8 alone passes every 0xf check, so the whole pass is
            // recomputed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while some change is still waiting for executeBindings to apply it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case 19 :
                setViewModel((com.norlador.ui.cqwheel.TrackViewModel) variable);
                break;
            default:
                // Any id other than 19 is not a variable of this layout, and false tells the
                // caller so.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.norlador.ui.cqwheel.TrackViewModel viewModel) {
        // Moves the slot-1 listener from the old view model to the new one (null just drops it),
        // so later property changes arrive at onFieldChange.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that its property 19, the view model, changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 the item list, 1 the view
        // model. A true result makes the base class schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeList((android.databinding.ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.norlador.ui.cqwheel.TrackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(android.databinding.ObservableList<Object> List, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.norlador.ui.cqwheel.TrackViewModel ViewModel, int fieldId) {
        // Field 0 means all properties changed and 8 is one specific property; notices for any
        // other property id are ignored and leave the bar untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 8: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        android.databinding.ObservableList viewModelItems = null;
        boolean viewModelItemsIsEmpty = false;
        com.norlador.ui.cqwheel.TrackViewModel viewModel = this.viewModel;
        boolean viewModelLoadingViewModelItemsIsEmpty = false;
        int progressBarVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // A null view model reads as not loading, which keeps the bar hidden.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelLoading) {
                        // These bits go only into the local copy; 0x20 records that loading is
                        // true so the list is read below.
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The list is read and re-registered only while loading; when not loading the result is
        // false without touching it.
        if ((dirtyFlags & 0x20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Points slot 0 at the list just read, or unregisters it if null, so item changes
                // set bit 0x1 and trigger a new pass.
                updateRegistration(0, viewModelItems);


                // A null list counts as not empty, so the bar stays hidden.
                if (viewModelItems != null) {
                    // read viewModel.items.isEmpty()
                    viewModelItemsIsEmpty = viewModelItems.isEmpty();
                }
        }
        // Example: loading with 0 items gives VISIBLE; loading with 3 items, not loading, or a
        // null view model all give INVISIBLE, which keeps the bar's space in the layout.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.loading ? viewModel.items.isEmpty() : false
                viewModelLoadingViewModelItemsIsEmpty = ((viewModelLoading) ? (viewModelItemsIsEmpty) : (false));

            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelLoadingViewModelItemsIsEmpty) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (viewModel.loading ? viewModel.items.isEmpty() : false) ? View.VISIBLE : View.INVISIBLE
                progressBarVisibility = viewModelLoadingViewModelItemsIsEmpty ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    public static FragmentBrowseTracksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBrowseTracksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_browse_tracks and builds this binding for the
        // inflated root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_browse_tracks, root, attachToRoot, bindingComponent);
    }
    public static FragmentBrowseTracksBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view makes bind throw rather
        // than map the wrong views into the slots.
        if (!"layout/fragment_browse_tracks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBrowseTracksBinding(bindingComponent, view);
    }
}
