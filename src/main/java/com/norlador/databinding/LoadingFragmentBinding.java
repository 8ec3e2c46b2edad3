package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.norlador.R;

/**
 * Binding for the view tagged "layout/fragment_loading_0". It declares no variables, so setVariable and
 * onFieldChange always report nothing handled.
 */
public class LoadingFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value is the slot in the bindings array. Slot 0 is the root FrameLayout, so the
        // constructor asks for 2 slots.
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    public final ProgressBar progressBar;
    private final FrameLayout frameLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LoadingFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses. executeBindings() clears it without binding anything, so
            // after one pass hasPendingBindings() returns false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LoadingFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this exact tag is accepted. Any other tag, including a missing one,
        // throws.
        if (!"layout/fragment_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoadingFragmentBinding(bindingComponent, view);
    }
}
