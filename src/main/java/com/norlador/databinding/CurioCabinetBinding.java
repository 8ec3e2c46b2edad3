/*
 * Binds the cabinet screen's layout, a LinearLayout root that holds a TabLayout with two TabItems
 * and a ViewPager. No variables or observed fields exist, so setVariable and onFieldChange return
 * false for every input, and executeBindings() only clears the dirty bits. The views are exposed
 * as public fields. The static inflate methods create the binding by inflating the layout through
 * DataBindingUtil, and bind wraps an already inflated root whose tag matches this layout.
 */
package com.norlador.databinding;

import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norlador.R;

public class CurioCabinetBinding extends android.databinding.ViewDataBinding { 

    private static final android.databinding.ViewDataBinding.IncludedLayouts  includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Each view id is mapped to its slot in the array that mapBindings fills, with index 0
        // kept for the root. The slot numbers here must match the casts in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabs, 1);
        viewsWithIds.put(R.id.tab_by_type, 2);
        viewsWithIds.put(R.id.tab_by_date, 3);
        viewsWithIds.put(R.id.viewpager, 4);
    }

    public final LinearLayout root;
    public final TabItem tabByDate;
    public final TabItem tabByType;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    // bits of the bindings that still have to be evaluated; -1 marks all of them
    private long mDirtyFlags = -1L;

    public CurioCabinetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has five slots, the root plus the four views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the other four views are located through the id
        // table.
        this.root.setTag(null);
        this.tabByDate = (TabItem) bindings[3];
        this.tabByType = (TabItem) bindings[2];
        this.tabs = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1, and executeBindings() binds nothing, so a rebind just clears it.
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
        // No variable ids are defined, so every call falls through and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static CurioCabinetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload supplies the default DataBindingComponent to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CurioCabinetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.norlador.R.layout.activity_curio_cabinet, root, attachToRoot, bindingComponent);
    }
    public static CurioCabinetBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_curio_cabinet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CurioCabinetBinding(bindingComponent, view);
    }
}
