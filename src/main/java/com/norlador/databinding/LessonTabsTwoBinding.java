/*
 * Binds the two-tab variant of the lesson tabs layout by mapping the tab strip plus the info and
 * attach tabs into the shared base type. It holds no variables or observables, so a pass only
 * clears its dirty flag.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.norlador.R;

public class LessonTabsTwoBinding extends LessonDetailsTabsBinding {
    private static final IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sIncludes = null;
        // There is no lessons tab here: the table stops at index 2, and mapBindings is sized for 3
        // entries.
        LessonTabsTwoBinding.sViewsWithIds.put(R.id.tab_info, 1);
        LessonTabsTwoBinding.sViewsWithIds.put(R.id.tab_attach, 2);
    }
    
    public LessonTabsTwoBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, LessonTabsTwoBinding.sIncludes, LessonTabsTwoBinding.sViewsWithIds));
    }
    
    private LessonTabsTwoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // tabLessons is passed as null, so on this variant that field is always null.
        super(bindingComponent, root, 0, (TabItem)bindings[2], (TabItem)bindings[1], null, (TabLayout)bindings[0]);
        this.dirtyFlags = -1;
        this.tabLayout.setTag(null);
        this.setRootTag(root);
        // Leaves flag 1 pending, so the first pass runs and clears it.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Only resets the flag, after which hasPendingBindings returns false.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
