/*
 * Binds a LinearLayout row with a SimpleDraweeView and a TextView to a SectionHeaderItem, showing
 * the section's image URL and name. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and
 * each requests a rebind. When either bit is set, executeBindings() clears the bits under the
 * lock, reads viewModel.section and writes its image URL and name to the two views. Fields inside
 * the section are not observed, so edits to them appear only after another setViewModel call or
 * invalidateAll.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.rest.model.WorkoutSection;
import com.norlador.ui.workout.SectionHeaderItem;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageTextItemBinding extends ImageTextItemBindingBase { 

    private static final android.databinding.ViewDataBinding.IncludedLayouts  includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout root;
    private final SimpleDraweeView image;
    private final TextView text;

    // bits of the bindings that still have to be evaluated; -1 marks all of them
    private long mDirtyFlags = -1L;

    public ImageTextItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has three slots: the root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ImageTextItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.image = (SimpleDraweeView) bindings[1];
        this.image.setTag(null);
        this.text = (TextView) bindings[2];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a new view model, and executeBindings()
                // matches both with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 19 is handled. A value that is not a SectionHeaderItem fails the cast with
        // ClassCastException, and other ids return false.
        switch(variableId) {
            case 19 : // viewModel
                setViewModel((SectionHeaderItem) variable);
        
            return true;
        }
        return false;
    }

    public void setViewModel(SectionHeaderItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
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
        // Reading and clearing the flags under the lock keeps any bit set during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSectionSectionImageUrl = null;
        java.lang.String viewModelSectionSectionName = null;
        WorkoutSection viewModelSection = null;
        SectionHeaderItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, the section stays null. A null section leaves both
                // the URL and the name null, and those nulls are still passed to the views.
                if (viewModel != null) {
                    // read viewModel.section
                    viewModelSection = viewModel.section;
                }

                if (viewModelSection != null) {
                    // read viewModel.section name
                    viewModelSectionSectionName = viewModelSection.getName();
                    // read viewModel.section image url
                    viewModelSectionSectionImageUrl = viewModelSection.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written in the same step, so the image and the name always come from
            // the same section read.
            this.image.setImageURI(viewModelSectionSectionImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelSectionSectionName);
        }
    }
}
