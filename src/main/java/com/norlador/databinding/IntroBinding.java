/*
 * Wraps the intro screen's view tree in a binding object. One mapBindings pass over the root fills
 * a three-slot array, and the constructor casts slot 1 to the ViewPager and slot 2 to the
 * InkPageIndicator and keeps them as final fields. Nothing is observed, so the dirty flags only
 * move from the value invalidateAll sets to zero when a rebind runs. bind() is the checked entry
 * point: it compares the root's tag with this layout's tag before constructing.
 */
package com.norlador.databinding;

import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.norlador.R;
import com.pixelcan.inkpageindicator.InkPageIndicator;

/**
 * Binding for the intro layout. It declares no variables, so setVariable(int, Object) rejects every id and
 * executeBindings() only clears the dirty flags.
 */
public class IntroBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The stored number is the view's slot in the array mapBindings returns; slot 0 belongs to
        // the root, so the ids start at 1.
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }
    private final LinearLayout root;
    public final InkPageIndicator indicator;
    public final ViewPager viewPager;
    private long mDirtyFlags = -1L;

    public IntroBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.indicator = (InkPageIndicator) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // The layout tag is needed only to identify the view before mapping, so it is cleared
        // here, and setRootTag then attaches this binding to the root.
        this.root.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return false;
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
    }
    public static IntroBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag also throws, because equals on a null tag returns false.
        if (!"layout/activity_intro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntroBinding(bindingComponent, view);
    }
}
