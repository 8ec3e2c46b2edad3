/*
 * Wraps one ToggleableRadioButton that is itself the root of the layout tagged
 * "layout/bio_referral_item_0". The constructor takes the button from slot 0, clears its tag,
 * attaches the binding to the root and marks it dirty. bind() enforces the tag before constructing
 * the binding.
 */
package com.norlador.databinding;

import android.view.View;

/**
 * Binding for a single radio-button item. It has no variables, so executeBindings() only clears the flags.
 */
public class BioReferralItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view here has an id that needs a slot, so the map is null and the only slot is the
        // root.
        sViewsWithIds = null;
    }
    // views
    private final com.norlador.ui.common.ToggleableRadioButton radioButton;

    /**
     * All bits are set until invalidateAll() in the constructor leaves only bit 0.
     */
    private long mDirtyFlags = -1L;
    public BioReferralItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 1 holds just the root, which is the radio button.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.radioButton = (com.norlador.ui.common.ToggleableRadioButton) bindings[0];
        // The layout tag is cleared, and setRootTag then attaches this binding to the same view.
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The switch has no cases, so every variable id returns false.
        switch(variableId) {
        }
        return false;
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
        // The flags are read and cleared under the lock that hasPendingBindings also uses.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static BioReferralItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException.
        if (!"layout/bio_referral_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BioReferralItemBinding(bindingComponent, view);
    }
}
