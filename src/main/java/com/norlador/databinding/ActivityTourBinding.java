/*
 * Holds typed references to the close button, page indicator, view pager and bottom bar of the
 * layout tagged "layout/activity_tour_0", and has no bound variables. The constructor fills the
 * view fields from the array that mapBindings returns, attaches the binding to the root, and then
 * calls invalidateAll. invalidateAll sets dirty bit 0 and requests a rebind, and the next
 * executeBindings clears that bit. After that pass, hasPendingBindings returns false. bind()
 * rejects any root view whose tag does not name this layout.
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.R;

public class ActivityTourBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the array that mapBindings returns, and the constructor
        // casts bindings[1] to bindings[4] using these same numbers. Changing a slot here means
        // changing the matching cast, or a view gets cast to the wrong type.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.bottom_bar, 4);
    }
    // views
    public final com.roughike.bottombar.BottomBar bottomBar;
    public final android.widget.ImageView close;
    public final com.pixelcan.inkpageindicator.InkPageIndicator indicator;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll() in the constructor
     * replaces this with a single bit.
     */
    private long mDirtyFlags = -1L;
    public ActivityTourBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers the root at index 0 plus the four views with ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bottomBar = (com.roughike.bottombar.BottomBar) bindings[4];
        this.close = (android.widget.ImageView) bindings[1];
        this.indicator = (com.pixelcan.inkpageindicator.InkPageIndicator) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then attaches this binding to the root
        // view instead.
        this.rootLayout.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this object's lock, here, in
        // hasPendingBindings and in executeBindings, so those three stay consistent across
        // threads.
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
        // The switch has no cases, so every variable id is rejected and the call returns false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so hasPendingBindings reports false once
        // this pass runs, even though no view needs writing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityTourBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with a missing or different tag throws. A null tag, for example, produces the
        // message ending in "null".
        if (!"layout/activity_tour_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTourBinding(bindingComponent, view);
    }
}
