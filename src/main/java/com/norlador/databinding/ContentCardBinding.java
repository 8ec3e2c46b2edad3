/*
 * Binds a layout of two views, a FrameLayout root and a ContentCardView, to a WorkoutListItem.
 * Setting the view model or invalidating sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings() then takes and clears those bits under the object's lock. If either bit was
 * set, it places the card at START or END according to isAlternate() and hands the item to the
 * card. The item's own fields are not observed, so only another setViewModel call or invalidateAll
 * refreshes the card.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.norlador.binding.ViewBindings;
import com.norlador.ui.common.ContentCardView;
import com.norlador.ui.workout.WorkoutListItem;

public class ContentCardBinding extends ContentCardBindingBase { 

    private static final android.databinding.ViewDataBinding.IncludedLayouts  includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private final FrameLayout root;
    private final ContentCardView card;

    // bits of the bindings that still have to be evaluated; -1 marks all of them
    private long mDirtyFlags = -1L;

    public ContentCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the inflated hierarchy, with the root at index 0
        // and the card at index 1. No id-only views or includes are needed, so both tables passed
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ContentCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so the local field count is 0 and onFieldChange(int, Object, int) has
        // no cases.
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
                // Bit 0x2 stands for a full rebind and bit 0x1 for a new view model, and
                // executeBindings() tests both with mask 0x3.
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
        // Only id 19 is handled, and any other id returns false. A value that is not a
        // WorkoutListItem throws ClassCastException at the cast.
        switch(variableId) {
            case 19 : // viewModel
                setViewModel((WorkoutListItem) variable);
        
            return true;
        }
        return false;
    }

    public void setViewModel(WorkoutListItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings() uses to take the flags, so
            // a set made during a pass is not lost.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsAlternateGravity = 0;
        boolean viewModelIsAlternate = false;
        WorkoutListItem viewModel = this.viewModel;

        // The gravity is computed only when bit 0x1 or 0x2 is set, and it is consumed under the
        // same mask below.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.isAlternate()
                viewModelIsAlternate = viewModel.isAlternate();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // For example, isAlternate() true gives Gravity.START and false gives Gravity.END.
                if(viewModelIsAlternate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.isAlternate() ? Gravity.START : Gravity.END
                viewModelIsAlternateGravity = (viewModelIsAlternate) ? Gravity.START : Gravity.END;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model reads as not alternate, so the card goes to END.
            ViewBindings.setGravity(this.card, viewModelIsAlternateGravity);
            // The item goes to the card even when it is null, so the card always holds the latest
            // value passed to setViewModel.
            this.card.setViewModel(viewModel);
        }
    }
}
