/*
 * Holds a binding for a layout whose single view, the root, is a support SearchView, and exposes
 * it as a field. It declares no variables and observes nothing, so its binding pass only clears
 * the pending bits.
 */
package com.norlador.databinding;

import android.view.View;

public class SearchViewBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.SearchView searchView;

    private long dirtyFlags = -1L;
    public SearchViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps one view, the root SearchView, into slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.searchView = (android.support.v7.widget.SearchView) bindings[0];
        // Clears the binding tag of the mapped root.
        this.searchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets the only bit there is; executeBindings clears it without
                // writing to the view.
                dirtyFlags = 0x1L;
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
            // No variables exist here, so every id is refused.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field event reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits makes hasPendingBindings report false after the first pass.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): empty
    flag mapping end*/
    public static com.norlador.databinding.SearchViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a view without a tag also fails.
        if (!"layout/search_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.norlador.databinding.SearchViewBinding(bindingComponent, view);
    }
}
