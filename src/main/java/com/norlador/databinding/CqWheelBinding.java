/*
 * Wraps an inflated cq_wheel layout. The constructor resolves the root and the four views with ids
 * in one mapBindings pass, keeps them in final fields, then calls invalidateAll, which requests a
 * single rebind. executeBindings only resets mDirtyFlags, so hasPendingBindings is true from
 * construction until that rebind runs. New instances come from inflate, through DataBindingUtil,
 * or from bind, which checks the root's tag first.
 */
package com.norlador.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.PieChart;
import com.norlador.R;

/**
 * Binds the category wheel screen. It has no variables and no observed fields, so it only exposes
 * the toolbar, the chart, the tabs and the pager as fields.
 */
public class CqWheelBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Keys are view ids and values are indexes into the array that mapBindings returns; the
        // constructor casts by the same indexes, so both must change together.
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the array holds 5 entries.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.chart, 2);
        viewsWithIds.put(R.id.tabs, 3);
        viewsWithIds.put(R.id.viewpager, 4);
    }

    private final CoordinatorLayout root;
    public final PieChart chart;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    // bits of the bindings that still have to be evaluated; -1 marks all of them
    private long mDirtyFlags = -1L;

    public CqWheelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero local observable fields, since nothing here is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.root = (CoordinatorLayout) bindings[0];
        // Clears the layout tag once it has been used, so a later bind on this same view fails the
        // tag check.
        this.root.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.chart = (PieChart) bindings[2];
        this.tabs = (TabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        // Schedules the first executeBindings, which has nothing to write.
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
        // No variables are accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so every change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public static CqWheelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CqWheelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.cq_wheel, root, attachToRoot, bindingComponent);
    }
    public static CqWheelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Comparing from the literal keeps a null tag from throwing here; it just fails the check.
        if (!"layout/cq_wheel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CqWheelBinding(bindingComponent, view);
    }
}
