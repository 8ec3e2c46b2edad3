/*
 * Binds a one-view layout whose root, a ContentCardView, gets the CardItem set through
 * setViewModel. Setting the item marks bit 0x1 and asks for a rebind. executeBindings then hands
 * the current item to the card. Nothing inside the item is observed, so a new item must be set for
 * the card to change.
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.ui.common.CardItem;

public class SearchResultCardBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.norlador.ui.common.ContentCardView card;
    // variables
    private CardItem viewModel;

    private long dirtyFlags = -1L;
    public SearchResultCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps a single view, the root card, into slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.card = (com.norlador.ui.common.ContentCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the card receives the current item, null at first, before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; 0x1 is used for the viewModel variable.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
                // Variable id 19 is viewModel; other ids return false.
                setViewModel((CardItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * No observer is registered for the item, so changes made inside it later do not reach the
     * card until this setter is called again.
     */
    public void setViewModel(CardItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.norlador.ui.common.CardItem viewModel = this.viewModel;
        // 0x3 covers both a new item (0x1) and a full refresh (0x2); a null item is passed on
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.card.setViewModel(viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
    public static SearchResultCardBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's tag; anything else, a missing tag
        // included, throws with the tag in the message.
        if (!"layout/search_result_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchResultCardBinding(bindingComponent, view);
    }
}
