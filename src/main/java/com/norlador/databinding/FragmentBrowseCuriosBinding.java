/*
 * Decides whether the curio cabinet screen's progress bar is visible. It is shown only while the
 * view model reports loading and its item list is empty. The recycler view is exposed for the
 * fragment to fill and is not bound here. Two observer slots feed changes: the model in slot 1 and
 * its items list in slot 0. Both set dirtyFlags bits and schedule executeBindings(), which
 * snapshots and clears the flags, reads isLoading() and, only while loading, the list, then writes
 * the visibility.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.norlador.R;
import com.norlador.ui.common.AutoSpanRecyclerView;
import com.norlador.ui.curiocabinet.CurioCabinetViewModel;

/**
 * Shows the progress bar for a CurioCabinetViewModel. dirtyFlags bits: 0x1 items, 0x2 viewModel,
 * 0x4 viewModel field 8, 0x8 full rebind. Bits 0x10 to 0x80 record branch results inside executeBindings().
 */
public class FragmentBrowseCuriosBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the recycler view is found by id. The root and progress bar come from binding tags.
        sViewsWithIds.put(R.id.rv, 2);
    }

    public final ProgressBar progressBar;
    public final AutoSpanRecyclerView recyclerView;

    private CurioCabinetViewModel viewModel;

    /**
     * Starts as -1, every bit. The constructor's invalidateAll() resets it to 0x8.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;


    /**
     * Same as the four-argument form, using the component returned by DataBindingUtil.getDefaultComponent().
     */
    public static FragmentBrowseCuriosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_browse_curios and creates its binding with the given component.
     */
    public static FragmentBrowseCuriosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_browse_curios, root, attachToRoot, bindingComponent);
    }
    public FragmentBrowseCuriosBinding(DataBindingComponent bindingComponent, View root) {
        // Two observer slots: 0 for the items list and 1 for the model.
        super(bindingComponent, root, 2);
        // bindings holds 0 root, 1 progressBar and 2 the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.progressBar = ((ProgressBar) bindings[1]);
        this.progressBar.setTag(null);
        this.recyclerView = ((AutoSpanRecyclerView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside 0xf, the only mask that leads to a view write, so the progress bar is
            // recomputed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 19 :
                // Only id 19 is used; other ids return false.
                setViewModel((CurioCabinetViewModel) variable);
                return true;
            default :
                variableSet = false;
        }

        return variableSet;
    }
    public void setViewModel(CurioCabinetViewModel ViewModel) {
        // Moves slot 1 to the new model and drops the old one. A null model leaves the slot empty.
        this.updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0xf, so a new model re-evaluates loading.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModel((CurioCabinetViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any edit to the list, such as an insert, removal, change or move, arrives with field id 0
     * and sets 0x1, which is in 0xf, so emptiness is checked again.
     */
    private boolean onChangeItems(ObservableList<Object> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 is a whole-model change (0x2) and field id 8 is one property change (0x4). Both
     * lie in 0xf. Other ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(CurioCabinetViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 8: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes during the pass set new bits for a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int progressBarVisibility = 0;
        boolean isEmpty = false;
        ObservableList<Object> ViewModelItems = null;
        CurioCabinetViewModel ViewModel = this.viewModel;
        boolean ViewModelLoading = false;


        // Any input bit re-reads isLoading(). With no model it stays false.
        if ((dirtyFlags & 0xfL) != 0) {
                {
                if (ViewModel != null) {
                    // read ViewModel.isLoading()
                    ViewModelLoading = ViewModel.isLoading();
                }
            }
            // Records loading as 0x20 and not loading as 0x10. Only 0x20 is read below.
            if((dirtyFlags & 0xfL) != 0) {
                if(ViewModelLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The list is read only while loading, because when not loading its emptiness cannot
        // change the result.
        if ((dirtyFlags & 0x20L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.items
                    ViewModelItems = ViewModel.getItems();
                }
                // Slot 0 is re-pointed only in passes that saw loading. In other passes the
                // previous registration stays.
                updateRegistration(0, ViewModelItems);


                if (ViewModelItems != null) {
                    // read ViewModel.items.isEmpty()
                    isEmpty = ViewModelItems.isEmpty();
                }
            }




        // Examples: loading with 0 items gives VISIBLE; loading with 3 items gives INVISIBLE; not
        // loading gives INVISIBLE without reading the list. INVISIBLE keeps the bar's layout
        // space.
        if ((dirtyFlags & 0xfL) != 0) {

            // read ViewModel.isLoading() ? isEmpty ? View.VISIBLE : View.INVISIBLE : View.INVISIBLE
            progressBarVisibility = ViewModelLoading ? isEmpty ? View.VISIBLE : View.INVISIBLE : View.INVISIBLE;
            // Records shown as 0x80 and hidden as 0x40.
            if((dirtyFlags & 0xfL) != 0) {
                if(ViewModelLoading && isEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Uses the same 0xf mask as the computation, so every pass that computed a visibility
            // writes it.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    public static FragmentBrowseCuriosBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly this layout's tag. A root already bound fails,
        // because its tag was cleared.
        if (!"layout/fragment_browse_curios_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBrowseCuriosBinding(bindingComponent, view);
    }
}
