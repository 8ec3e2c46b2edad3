/*
 * Binds a FrameLayout root and its ContentCardView to a WorkoutListItem, passing the item straight
 * to the card with no gravity change. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2,
 * and each then requests a rebind. executeBindings() takes and clears the bits under the lock
 * before it pushes the item.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.norlador.ui.common.ContentCardView;
import com.norlador.ui.workout.WorkoutListItem;

public class ContentCardOnlyBinding extends ContentCardBindingBase { 

    private static final android.databinding.ViewDataBinding.IncludedLayouts  includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private final FrameLayout root;
    private final ContentCardView card;

    // bits of the bindings that still have to be evaluated; -1 marks all of them
    private long mDirtyFlags = -1L;

    public ContentCardOnlyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has two slots, the root at 0 and the card at 1, and no id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ContentCardOnlyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.card = (ContentCardView) bindings[1];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind and bit 0x1 a new view model. Either one matches mask
                // 0x3 in executeBindings().
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only id 19 is handled, and a value that is not a WorkoutListItem fails the cast with
            // ClassCastException. Other ids return false.
            case 19 : // viewModel
                setViewModel((WorkoutListItem) variable);
        
            return true;
        }
        return false;
    }

    public void setViewModel(WorkoutListItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a bit set while a pass runs is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkoutListItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item is passed on as well, and fields inside the item are not observed here.
            this.card.setViewModel(viewModel);
        }
    }
}
