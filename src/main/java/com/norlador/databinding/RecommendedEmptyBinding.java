/*
 * Binds a fixed empty-state layout made up of a linear root, a message text and a button. It has
 * no variables and observes nothing, so the only update is the one full pass requested by
 * invalidateAll. That pass passes the message view and the theme attribute for secondary text
 * color to TextStyleBindings.bindEndDrawable.
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.R;

public class RecommendedEmptyBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The button is located by its R.id.btn id into slot 2, not by a binding tag.
        sViewsWithIds.put(R.id.btn, 2);
    }
    // views
    public final android.widget.Button button;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView emptyMessage;

    /**
     * The all-ones start value is replaced with 0x1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    public RecommendedEmptyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps 3 views: slot 0 is the root, slot 1 the message, slot 2 the button found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The button came from an id lookup, so its tag is not cleared as the tagged views' tags
        // are.
        this.button = (android.widget.Button) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyMessage = (android.widget.TextView) bindings[1];
        this.emptyMessage.setTag(null);
        setRootTag(root);
        // Without this first pass the end drawable would never be applied, since no setter or
        // observer sets a bit later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so one full refresh covers every view.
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
            // No variables are declared, so every id is refused.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field event can mark a view dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only after invalidateAll, because no other path sets bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {

            // The attribute id android.R.attr.textColorSecondary is passed as it is;
            // TextStyleBindings decides how it is used.
            com.norlador.binding.TextStyleBindings.bindEndDrawable(this.emptyMessage, android.R.attr.textColorSecondary);
        }
    }
    /* flag mapping
        flag 0 (0x1L): empty
    flag mapping end*/
    public static RecommendedEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecommendedEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.recommended_empty.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.recommended_empty, root, attachToRoot, bindingComponent);
    }
    public static RecommendedEmptyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root view whose tag is not this layout's tag, including a view with no tag.
        if (!"layout/recommended_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendedEmptyBinding(bindingComponent, view);
    }
}
