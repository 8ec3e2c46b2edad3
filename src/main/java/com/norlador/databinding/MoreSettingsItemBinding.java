/*
 * Binds a settings row that has no variables or observables: the root LinearLayout is the only
 * mapped view, and a binding pass only clears the dirty flag.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class MoreSettingsItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public MoreSettingsItemBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        (this.rootLayout = (LinearLayout)mapBindings(bindingComponent, root, 1, MoreSettingsItemBinding.sIncludes, MoreSettingsItemBinding.sViewsWithIds)[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public static MoreSettingsItemBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Throws when the root does not carry this layout's tag.
        if (!"layout/more_settings_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreSettingsItemBinding(bindingComponent, view);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Only clears the flag, since there is no view to update.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
