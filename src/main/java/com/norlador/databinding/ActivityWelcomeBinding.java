/*
 * Holds the sign-in and get-started buttons of the layout tagged "layout/activity_welcome_0", and
 * has no bound variables. The constructor maps three slots (root 0, sign-in 1, get-started 2),
 * attaches the binding to the root, and marks it dirty through invalidateAll. Because no view is
 * written, a binding pass only zeroes the flags under the lock. bind() verifies the root's tag
 * before building the binding.
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.R;

public class ActivityWelcomeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the casts in the constructor: bindings[1] is the sign-in
        // button and bindings[2] is the get-started button.
        sViewsWithIds.put(R.id.btn_sign_in, 1);
        sViewsWithIds.put(R.id.btn_get_started, 2);
    }
    // views
    public final android.widget.Button signInButton;
    public final android.widget.Button getStartedButton;
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set until invalidateAll() in the constructor leaves only bit 0, which the empty executeBindings() then
     * clears.
     */
    private long mDirtyFlags = -1L;
    public ActivityWelcomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 is the root plus the two buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.getStartedButton = (android.widget.Button) bindings[2];
        this.signInButton = (android.widget.Button) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        // The switch has no cases, so every variable id is refused with false.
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
        synchronized(this) {
            // Zeroing the flags under the same lock that hasPendingBindings uses is the only
            // effect of this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityWelcomeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views not inflated from the welcome layout fail here with a RuntimeException.
        if (!"layout/activity_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWelcomeBinding(bindingComponent, view);
    }
}
