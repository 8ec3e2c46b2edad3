/*
 * Wraps an inflated history_empty layout whose root is itself the TextView, so mapBindings needs
 * one slot and no id table. The constructor clears that view's tag and calls invalidateAll, whose
 * rebind only resets mDirtyFlags. New instances come from inflate or from bind after its tag
 * check.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlador.R;

/**
 * Binding for history_empty, the empty state of the history list. It has no variables; the root
 * text view holds the message.
 */
public class HistoryEmptyBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because the only view kept is the root, which is always slot 0.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final TextView message;

    // bits of the bindings that still have to be evaluated; -1 marks all of them
    private long mDirtyFlags = -1L;

    public HistoryEmptyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.message = (TextView) bindings[0];
        // After this the view no longer carries layout/history_empty_0, so calling bind on it
        // would throw.
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value would do: it only makes hasPendingBindings true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public static HistoryEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HistoryEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.history_empty, root, attachToRoot, bindingComponent);
    }
    public static HistoryEmptyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this check and throws before any construction.
        if (!"layout/history_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HistoryEmptyBinding(bindingComponent, view);
    }
}
