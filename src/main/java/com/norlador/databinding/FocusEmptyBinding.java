/*
 * Binds the focus_empty layout, which has no variables. Its only work is to style the end drawable
 * of the empty-state message with the theme's secondary text colour attribute when bindings run.
 * The constructor maps three views and calls invalidateAll, which sets the single dirty bit that
 * executeBindings consumes. Because setVariable and onFieldChange always return false, only
 * another invalidateAll sets that bit again.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.binding.TextStyleBindings;

public class FocusEmptyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The button is found by its id and stored in slot 2, so unlike the other two views its
        // tag is not cleared.
        sViewsWithIds.put(R.id.btn, 2);
    }

    public final Button button;
    private final LinearLayout rootLayout;
    private final TextView emptyMessage;
    private long mDirtyFlags = -1;

    public FocusEmptyBinding(DataBindingComponent bindingComponent, View rootView) {
        // The 0 is the number of observable slots, since nothing in this layout is observed.
        super(bindingComponent, rootView, 0);
        Object[] bindings = mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyMessage = (TextView) bindings[1];
        this.emptyMessage.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so an invalidateAll that runs at the same
            // time schedules a fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((1 & dirtyFlags) != 0) {
            // An attribute id is passed here, not a resolved colour value.
            TextStyleBindings.bindEndDrawable(this.emptyMessage, android.R.attr.textColorSecondary);
        }
    }

    public static FocusEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FocusEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.focus_empty, root, attachToRoot, component);
    }

    public static FocusEmptyBinding bind(View view, DataBindingComponent component) {
        // Only a root tagged for this layout is accepted; any other view raises a RuntimeException
        // that names its tag.
        if ("layout/focus_empty_0".equals(view.getTag())) {
            return new FocusEmptyBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
