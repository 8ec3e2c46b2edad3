/*
 * Drives the loading, list and empty-state visibility of a content screen from a ContentViewModel.
 * setViewModel and observed changes set bits in dirtyFlags and request a rebind; executeBindings
 * takes those bits, reads loading and the item list, and derives three exclusive conditions.
 * Loading with no items shows loadingProgress, loading with items shows progressBar, and idle with
 * no items shows contentFrame. Slot 1 watches the view model and slot 0 its current item list, so
 * list edits re-run the same pass.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.norlador.R;
import com.norlador.ui.common.AutoSpanRecyclerView;
import com.norlador.ui.common.Displayable;
import com.norlador.ui.common.content.ContentViewModel;

public class FragmentContentBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view with id rv is found by id into slot 4; the other four views are
        // located by binding tags.
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    public final FrameLayout contentFrame;
    private final FrameLayout loadingFrame;
    private final ProgressBar loadingProgress;
    public final ProgressBar progressBar;
    public final AutoSpanRecyclerView recyclerView;
    // variables
    private ContentViewModel viewModel;

    /**
     * Pending work as bits: 0x1 item list changed, 0x2 view model replaced or all its properties
     * changed, 0x4 its property 8 changed, 0x8 full rebind. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public FragmentContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: the item list (0) and the view model (1).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[3];
        this.contentFrame.setTag(null);
        // Slot 0 is the layout root, itself a FrameLayout; contentFrame is a separate view in slot
        // 3.
        this.loadingFrame = (FrameLayout) bindings[0];
        this.loadingFrame.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[1];
        this.loadingProgress.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView = (AutoSpanRecyclerView) bindings[4];
        setRootTag(root);
        // Makes the first pass set all three visibilities even when no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes every 0xf check, so everything is recomputed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
                setViewModel((com.norlador.ui.common.content.ContentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.norlador.ui.common.content.ContentViewModel viewModel) {
        // Moves the slot-1 listener to the new view model (null drops it) so its property changes
        // arrive at onFieldChange.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its property 19, the view model, changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 the item list, 1 the view model. A true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeList((android.databinding.ObservableList<com.norlador.ui.common.Displayable>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.norlador.ui.common.content.ContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(android.databinding.ObservableList<com.norlador.ui.common.Displayable> List, int fieldId) {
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
    private boolean onChangeViewModel(com.norlador.ui.common.content.ContentViewModel ViewModel, int fieldId) {
        // Field 0 means all properties changed and 8 is one specific property; other property ids
        // are ignored.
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
        // Reads and clears the bits under the lock, so a change arriving during the pass sets new
        // bits and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        boolean viewModelNotLoading = false;
        android.databinding.ObservableList<com.norlador.ui.common.Displayable> viewModelItems = null;
        boolean viewModelItemsIsEmpty = false;
        boolean viewModelItemsIsNotEmpty = false;
        com.norlador.ui.common.content.ContentViewModel viewModel = this.viewModel;
        int contentFrameVisibility = 0;
        int loadingProgressVisibility = 0;
        int progressBarVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // A null view model reads as not loading.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            if ((dirtyFlags & 0xfL) != 0) {
                // In the local copy, loading sets 0x20 and 0x80, which later allow the list to be
                // read and its not-empty value to be computed.
                if (viewModelLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read !viewModel.loading
                viewModelNotLoading = !viewModelLoading;
            if ((dirtyFlags & 0xfL) != 0) {
                // Not loading sets 0x800, so whichever way loading goes, the list is read on every
                // pass that got this far.
                if (viewModelNotLoading) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x8a0 is 0x800 | 0x80 | 0x20, the bits of every branch that needs the list.
        if ((dirtyFlags & 0x8a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Points slot 0 at the list just read, or unregisters it if null, so item changes
                // set bit 0x1 and start a new pass.
                updateRegistration(0, viewModelItems);


                // A null list counts as not empty, so neither loadingProgress nor contentFrame can
                // become visible.
                if (viewModelItems != null) {
                    // read viewModel.items.isEmpty()
                    viewModelItemsIsEmpty = viewModelItems.isEmpty();
                }
            // The not-empty value is only computed when loading, the one case that uses it.
            if ((dirtyFlags & 0x80L) != 0) {
                // read !viewModel.items.isEmpty()
                viewModelItemsIsNotEmpty = !viewModelItemsIsEmpty;
            }
        }
        // Examples: loading with 0 items shows only loadingProgress; loading with 5 items shows
        // only progressBar; idle with 0 items shows only contentFrame; idle with items, or a null
        // view model, hides all three. At most one of the three is ever visible.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.loading ? viewModel.items.isEmpty() : false
                boolean loadingWithoutItems = ((viewModelLoading) ? (viewModelItemsIsEmpty) : (false));
                // read viewModel.loading ? !viewModel.items.isEmpty() : false
                boolean loadingWithItems = ((viewModelLoading) ? (viewModelItemsIsNotEmpty) : (false));
                // read !viewModel.loading ? viewModel.items.isEmpty() : false
                boolean emptyWhenIdle = ((viewModelNotLoading) ? (viewModelItemsIsEmpty) : (false));

            if ((dirtyFlags & 0xfL) != 0) {
                if (loadingWithoutItems) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (loadingWithItems) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (emptyWhenIdle) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // Hidden loadingProgress and contentFrame become GONE and give up their space,
                // while a hidden progressBar is INVISIBLE and keeps it.
                loadingProgressVisibility = loadingWithoutItems ? View.VISIBLE : View.GONE;
                progressBarVisibility = loadingWithItems ? View.VISIBLE : View.INVISIBLE;
                contentFrameVisibility = emptyWhenIdle ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.contentFrame.setVisibility(contentFrameVisibility);
            this.loadingProgress.setVisibility(loadingProgressVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    public static FragmentContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_content and builds this binding for the
        // inflated root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_content, root, attachToRoot, bindingComponent);
    }
    public static FragmentContentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view makes bind throw rather
        // than map the wrong views.
        if (!"layout/fragment_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContentBinding(bindingComponent, view);
    }
}
