/*
 * Sets a single TextView to a title held as a plain CharSequence variable. Bit 0x1 is set by
 * setTitle and 0x2 by invalidateAll, and any pass with either bit writes the text.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class MoreListTitleItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    private final TextView titleView;
    private CharSequence mTitle;
    private long dirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public MoreListTitleItemBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        (this.titleView = (TextView)mapBindings(bindingComponent, root, 1, MoreListTitleItemBinding.sIncludes, MoreListTitleItemBinding.sViewsWithIds)[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public static MoreListTitleItemBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A root without the expected tag throws instead of being bound.
        if (!"layout/more_list_title_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreListTitleItemBinding(bindingComponent, view);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies within the 0x3 mask, so the first pass writes the current title, which is
            // null until setTitle is called.
            this.dirtyFlags = 2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // This layout's only variable uses id 15; other ids return false.
            case 15: {
                this.setTitle((CharSequence)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setTitle(final CharSequence title) {
        this.mTitle = title;
        synchronized (this) {
            // The title is not observed, so new text appears only through setTitle or
            // invalidateAll.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CharSequence title = this.mTitle;
        // Mask 0x3 covers both bits, so the text is rewritten on every pass that has work.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
