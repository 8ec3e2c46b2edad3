/*
 * Fills an attachment row's thumbnail and title from the Resource wrapped by a LessonItem. The
 * item is a plain variable with no observable slots, so the row changes only when setAttachment is
 * called again. setAttachment sets bit 0x1 and invalidateAll sets 0x2, and executeBindings writes
 * both views whenever either bit is present.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.rest.model.Resource;
import com.norlador.ui.lesson.LessonItem;
import com.facebook.drawee.view.SimpleDraweeView;

public class ListItemLessonAttachmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final SimpleDraweeView thumbnailView;
    private final TextView titleView;
    private LessonItem mAttachment;
    private long dirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ListItemLessonAttachmentBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Three views in order: root layout 0, thumbnail 1, title 2; no includes or id table are
        // used, and all three tags are cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, ListItemLessonAttachmentBinding.sIncludes, ListItemLessonAttachmentBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (SimpleDraweeView)bindings[1];
        this.thumbnailView.setTag(null);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public static ListItemLessonAttachmentBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a null or different tag throws instead of binding
        // the wrong view.
        if (!"layout/list_item_lesson_attachment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemLessonAttachmentBinding(bindingComponent, view);
    }
    
    public static ListItemLessonAttachmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ListItemLessonAttachmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and returns the binding for it.
        return DataBindingUtil.inflate(layoutInflater, R.layout.list_item_lesson_attachment, viewGroup, attachToRoot, bindingComponent);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough for executeBindings to rewrite both views.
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
            // Id 19 routes to setAttachment; other ids return false.
            case 19: {
                this.setAttachment((LessonItem)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setAttachment(final LessonItem attachment) {
        this.mAttachment = attachment;
        synchronized (this) {
            // There is no updateRegistration here, so later changes inside the LessonItem are not
            // observed.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable slots exist, so no field change can mark this binding dirty.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        String thumbnailUrl = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LessonItem attachment = this.mAttachment;
        String name;
        // Mask 0x3 is attachment plus invalidate-all.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            Resource item;
            if (attachment != null) {
                item = attachment.item;
            }
            else {
                item = null;
            }
            // A null attachment or a null item leaves both the name and the thumbnail URL null,
            // and those nulls are still passed to the views below.
            if (item != null) {
                name = item.getName();
                thumbnailUrl = item.getThumbnailUrl();
            }
            else {
                name = null;
            }
        }
        else {
            name = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.thumbnailView.setImageURI(thumbnailUrl);
            TextViewBindingAdapter.setText(this.titleView, name);
        }
    }
}
