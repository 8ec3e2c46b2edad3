/*
 * Holds a binding for a layout that is a single FrameLayout and exposes that frame as a public
 * field. There are no variables and no observed fields, so the binding pass has nothing to set and
 * only clears its pending bit.
 */
package com.norlador.databinding;

import android.view.View;

public class SimpleContentFrameBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout frame;

    private long dirtyFlags = -1L;
    public SimpleContentFrameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps one view, the root frame, into slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.frame = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag of the root once it has been mapped.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; setting it makes hasPendingBindings true
                // until the next pass.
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
        // Nothing is observed, so no field event triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // After this clear, hasPendingBindings reports false until invalidateAll is called
            // again.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): empty
    flag mapping end*/
    public static SimpleContentFrameBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view's tag is not this layout's tag, including when the tag is null.
        if (!"layout/simple_content_frame_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SimpleContentFrameBinding(bindingComponent, view);
    }
}
