/*
 * Binds a FrameLayout root and a ContentWithDescriptionCardView to a WorkoutListItem.
 * invalidateAll sets bit 0x2 and setViewModel sets bit 0x1, and each requests a rebind.
 * executeBindings() clears the bits under the lock. It recomputes the card's maximum width only on
 * a pass where bit 0x2 is set, and it passes the item to the card whenever either bit is set.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.norlador.R;
import com.norlador.ui.common.ContentWithDescriptionCardView;
import com.norlador.ui.workout.WorkoutListItem;

public class ContentWithDescriptionCardBinding extends ContentWithDescriptionCardBindingBase { 

    private static final android.databinding.ViewDataBinding.IncludedLayouts  includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private final FrameLayout root;
    private final ContentWithDescriptionCardView card;

    // bits of the bindings that still have to be evaluated; -1 marks all of them
    private long mDirtyFlags = -1L;

    public ContentWithDescriptionCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has two slots, the root at 0 and the card at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ContentWithDescriptionCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.card = (ContentWithDescriptionCardView) bindings[1];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit starts the max-width step, so a call to setViewModel alone never
                // recomputes the width.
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
            // Only id 19 is handled; a value of the wrong type throws ClassCastException, and
            // other ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkoutListItem viewModel = this.viewModel;

        // For example, dimensions of 300 px and 8 px give a width of (300 + 8) * 2 = 616.
        // getDimension returns pixels as a float, and the int cast drops any fraction.
        if ((dirtyFlags & 0x2L) != 0) {
            // (workout card max width + card margin) * 2
            this.card.setMaxWidth((int) ((card.getResources().getDimension(R.dimen.workout_card_max_width)
                    + card.getResources().getDimension(R.dimen.content_card_margin)) * 2.0F));
        }
        // Under mask 0x3, a new item and a full rebind both hand the current item, which may be
        // null, to the card.
        if ((dirtyFlags & 0x3L) != 0) {
            this.card.setViewModel(viewModel);
        }
    }
}
