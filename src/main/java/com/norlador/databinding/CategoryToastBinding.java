/*
 * Tints the background of a single TextView with the colour of a Category, or gray when no
 * category is set. inflate() creates the category_toast layout without a parent and binds it.
 * setCategory, or setVariable with id 1, sets dirty bit 0 and requests a rebind; invalidateAll
 * sets bit 1. executeBindings takes and clears the flags under the lock, records in its local copy
 * whether the category is present, and then picks the tint.
 */
package com.norlador.databinding;

import android.graphics.Color;
import android.view.View;

import com.norlador.R;
import com.norlador.binding.ViewBindings;
import com.norlador.rest.model.Category;
import com.norlador.util.CategoryColors;

public class CategoryToastBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView categoryText;
    // variables
    private Category category;

    /**
     * Bit 0 means the category changed and bit 1 means a full rebind. Bits 2 and 3 are only ever
     * set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public CategoryToastBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.categoryText = (android.widget.TextView) bindings[0];
        this.categoryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        switch(variableId) {
            // This layout's category variable uses id 1, not 19, and any other id returns false.
            case 1 :
                setCategory((Category) variable);
                return true;
        }
        return false;
    }

    public void setCategory(Category category) {
        // The field write is not locked. Only the flag update is synchronized, before the rebind
        // is requested.
        this.category = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlador.rest.model.Category category = this.category;
        java.lang.String categoryColor = null;
        boolean categoryNotNull;

        if ((dirtyFlags & 0x3L) != 0) {
                // read (category != null)
                categoryNotNull = (category != null);

            // This repeats the enclosing test, so it always holds. Bit 0x8 marks a present
            // category and bit 0x4 an absent one.
            if((dirtyFlags & 0x3L) != 0) {
                if(categoryNotNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            categoryNotNull = false;
        }
        // Worked example: with a category, bit 0x8 is set and its getColor() text goes to
        // CategoryColors.parseColor. With none, bit 0x8 is clear, so colorInt starts at 0 and no
        // parsing happens.
        int colorInt = (dirtyFlags & 0x8L) != 0 ? CategoryColors.parseColor(category != null ? category.getColor() : categoryColor) : 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing category overrides the 0 with Color.GRAY, so the tint is always set on a
            // pass where category or rebind bits are set.
            if (!categoryNotNull) {
                // gray when there is no category
                colorInt = Color.GRAY;
            }
        } else {
            colorInt = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The tint is applied through ViewBindings only when bit 0 or bit 1 was set.
            ViewBindings.setBackgroundTint(this.categoryText, colorInt);
        }
    }
    public static CategoryToastBinding inflate(android.view.LayoutInflater inflater) {
        // The default component is whatever DataBindingUtil currently holds as its default.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CategoryToastBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller must place the
        // returned root view.
        return bind(inflater.inflate(R.layout.category_toast, null, false), bindingComponent);
    }
    public static CategoryToastBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/category_toast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoryToastBinding(bindingComponent, view);
    }
}
