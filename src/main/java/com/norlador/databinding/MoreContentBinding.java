/*
 * Binds the more-content layout to a MoreContentViewModel and shows the ProgressBar only while the
 * model reports loading. setViewModel registers the model as observed field 0 and sets bit 0x1.
 * Later property changes arrive through onFieldChange, which maps them onto dirty bits.
 * executeBindings takes and clears the flags under the lock, calls isLoading() and sets the bar's
 * visibility. bind() rejects a view whose tag is not this layout's, and inflate() goes through
 * DataBindingUtil with the default component unless one is given.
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
import com.norlador.ui.more.MoreContentViewModel;

public class MoreContentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id entry. The root takes slot 0 and the ProgressBar slot 1 without
        // one, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.item_list, 2);
    }
    private final FrameLayout root;
    public final ProgressBar progress;
    public final RecyclerView itemList;
    /**
     * Bit 0x1 means the view model was replaced or its field 0 changed, 0x2 means its field 8
     * changed, and 0x4 means a full rebind from invalidateAll(). The mask 0x7 covers all three.
     */
    private long mDirtyFlags = -1L;
    // variables
    private MoreContentViewModel viewModel;

    public MoreContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local observable field: index 0, the view model, which is the id used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemList = (RecyclerView) bindings[2];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 19 is the variable id for the view model. Any other id returns false, telling the
            // caller the variable was not set.
            case 19 :
                setViewModel((MoreContentViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(MoreContentViewModel viewModel) {
        // The new model is registered as field 0 before it is stored, so later property changes in
        // it reach onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(19) informs observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MoreContentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field ids 0 and 8 set a bit and return true. Any other id returns false, and no rebind
     * is requested for it.
     */
    private boolean onChangeViewModel(MoreContentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 8: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean viewModelLoading = false;
        int progressVISIBLEViewGONE = 0;
        MoreContentViewModel viewModel = this.viewModel;

        // 0x7 covers all three source bits, so any pending change recomputes visibility. With a
        // null model, loading stays false and the bar ends up GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoading) {
                        // 0x10 marks the loading branch and 0x8 the idle branch; these bits exist
                        // only in the local copy and never reach mDirtyFlags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loading ? View.VISIBLE : View.GONE
                progressVISIBLEViewGONE = viewModelLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x7 is nonzero, so the bar
            // is set to VISIBLE if isLoading() is true and to GONE otherwise.
            this.progress.setVisibility(progressVISIBLEViewGONE);
        }
    }
    public static MoreContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's application-wide default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MoreContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.norlador.R.layout.activity_more_content, root, attachToRoot, bindingComponent);
    }
    public static MoreContentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails the check, since equals on null returns false.
        if (!"layout/activity_more_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreContentBinding(bindingComponent, view);
    }
}
