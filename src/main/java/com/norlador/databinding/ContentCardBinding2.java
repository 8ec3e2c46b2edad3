/*
 * Hands a CardItemSpec to the ContentCardView that is the root of the layout tagged
 * "layout/content_card_0". setViewModel, or setVariable with id 19, stores the spec, sets dirty
 * bit 0 and requests a rebind; invalidateAll sets bit 1. When either bit is set, executeBindings
 * forwards the current spec, which may be null, to the card's own setViewModel, and that method
 * decides how the card looks. Flags are taken and cleared under the object's lock.
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.ui.common.CardItemSpec;

public class ContentCardBinding2 extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id slot; the card itself is slot 0.
        sViewsWithIds = null;
    }
    // views
    private final com.norlador.ui.common.ContentCardView cardView;
    // variables
    private CardItemSpec viewModel;

    /**
     * All bits are set until invalidateAll() in the constructor leaves only bit 1. setViewModel adds bit 0.
     */
    private long mDirtyFlags = -1L;
    public ContentCardBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 1 holds only the root card view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.cardView = (com.norlador.ui.common.ContentCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 makes the first pass call the card's setViewModel even before a spec is
                // set, so it receives null.
                mDirtyFlags = 0x2L;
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
            // Id 19 is the only accepted variable. Other ids return false, and a non-CardItemSpec
            // value fails the cast.
            case 19 :
                setViewModel((CardItemSpec) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(CardItemSpec viewModel) {
        // The spec is stored unlocked, and only the flag update is synchronized before the rebind.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlador.ui.common.CardItemSpec viewModel = this.viewModel;

        // The spec is forwarded on either bit without comparing it to the previous value, so
        // setting the same spec again still reaches the card.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setViewModel(viewModel);
        }
    }
    public static ContentCardBinding2 bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/content_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentCardBinding2(bindingComponent, view);
    }
}
