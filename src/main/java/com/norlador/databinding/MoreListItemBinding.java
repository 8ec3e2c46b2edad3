/*
 * Shows a menu row's image and title from a MoreListItem held as a plain variable. setItem marks
 * bit 0x1 and invalidateAll marks 0x2. executeBindings reads both fields only when one of those
 * bits is set and the item is present, then writes both views.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.ui.more.MoreListItem;
import com.facebook.drawee.view.SimpleDraweeView;

public class MoreListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final SimpleDraweeView imageView;
    private final TextView titleView;
    private MoreListItem mItem;
    private long dirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public MoreListItemBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Root layout 0, image 1, title 2; no includes or id table are used, and each tag is
        // cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, MoreListItemBinding.sIncludes, MoreListItemBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (SimpleDraweeView)bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public static MoreListItemBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root with the expected layout tag is bound; anything else, including no tag,
        // throws.
        if (!"layout/more_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreListItemBinding(bindingComponent, view);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, which executeBindings handles the same way as a new item.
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
            case 19: {
                // Id 19 goes to setItem; other ids return false.
                this.setItem((MoreListItem)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setItem(final MoreListItem item) {
        this.mItem = item;
        synchronized (this) {
            // The item is not registered as an observable, so edits to its fields show only after
            // setItem or invalidateAll.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        String imageUrl = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MoreListItem item = this.mItem;
        CharSequence title;
        // Both conditions are combined here: with a null item, the title and the URL stay null and
        // are still passed to both views below.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            title = item.title;
            imageUrl = item.imageUrl;
        }
        else {
            title = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.imageView.setImageURI(imageUrl);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
