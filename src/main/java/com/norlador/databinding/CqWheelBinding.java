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
public class CqWheelBinding extends android.a.u {

    private static final android.a.u.b_2 includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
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

    public CqWheelBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 5, includes, viewsWithIds);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.chart = (PieChart) bindings[2];
        this.tabs = (TabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        a(root);
        e();
    }

    @Override
    public void e() {
        synchronized(this) {
                // The only flag is 0x1, and d() binds nothing, so a rebind just clears it.
                mDirtyFlags = 0x1L;
        }
        h();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean a(int variableId, Object variable) {
        // No variables are accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public static CqWheelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e_2.a());
    }
    public static CqWheelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (CqWheelBinding)android.a.e_2.a(inflater, R.layout.cq_wheel, root, attachToRoot, bindingComponent);
    }
    public static CqWheelBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/cq_wheel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CqWheelBinding(bindingComponent, view);
    }
}
