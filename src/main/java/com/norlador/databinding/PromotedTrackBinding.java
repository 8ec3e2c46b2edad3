/*
 * Holds direct references to the promoted-track screen's views: a CoordinatorLayout root, an app
 * bar, a toolbar, a tab layout with three tab items, and a ViewPager. All of them come from a
 * single mapBindings pass over the root, and the constructor casts each one by its fixed slot. The
 * binding observes nothing, so invalidateAll and a rebind only move mDirtyFlags between 0x1 and 0.
 * Callers reach it through bind(), which accepts only a root tagged with this layout's tag and
 * throws otherwise.
 */
package com.norlador.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.norlador.R;

/**
 * Binding for the promoted-track layout. It has no variables or expressions, so it only exposes
 * the id-mapped views, and executeBindings() just clears the flags.
 */
public class PromotedTrackBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the mapBindings result. Slot 0 is reserved for the root, so
        // the seven ids take slots 1 to 7, and the constructor's casts depend on these exact
        // numbers.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.tab_recommended, 4);
        sViewsWithIds.put(R.id.tab_history, 5);
        sViewsWithIds.put(R.id.tab_browse, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final TabItem tabBrowse;
    public final TabItem tabHistory;
    public final TabItem tabRecommended;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    private long mDirtyFlags = -1L;

    public PromotedTrackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root plus seven id-mapped views. The count must exceed the highest index
        // used, here 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Only the root's tag is cleared; the other seven views are reached by id.
        this.coordinator.setTag(null);
        this.tabBrowse = (TabItem) bindings[6];
        this.tabHistory = (TabItem) bindings[5];
        this.tabRecommended = (TabItem) bindings[4];
        this.tabs = (TabLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.viewPager = (ViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variable or field can become dirty.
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
    public static PromotedTrackBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a missing or different tag, since equals on null is false.
        if (!"layout/activity_promoted_track_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromotedTrackBinding(bindingComponent, view);
    }
}
