/*
 * Binds the three-tab variant of the lesson tabs layout by mapping the tab strip and the info,
 * attach and lessons tabs into the shared base type. It has no variables or observables, so a
 * binding pass only clears its dirty flag.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.norlador.R;

public class LessonTabsThreeBinding extends LessonDetailsTabsBinding {
    private static final IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sIncludes = null;
        // Index 1 is info, 2 is attach and 3 is lessons, and index 0 is taken as the TabLayout by
        // the constructor.
        LessonTabsThreeBinding.sViewsWithIds.put(R.id.tab_info, 1);
        LessonTabsThreeBinding.sViewsWithIds.put(R.id.tab_attach, 2);
        LessonTabsThreeBinding.sViewsWithIds.put(R.id.tab_lessons, 3);
    }
    
    public LessonTabsThreeBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, LessonTabsThreeBinding.sIncludes, LessonTabsThreeBinding.sViewsWithIds));
    }
    
    private LessonTabsThreeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments are reordered to the base signature (attach, info, lessons, layout); zero
        // observable slots means nothing is ever tracked for onFieldChange.
        super(bindingComponent, root, 0, (TabItem)bindings[2], (TabItem)bindings[1], (TabItem)bindings[3], (TabLayout)bindings[0]);
        this.dirtyFlags = -1;
        this.tabLayout.setTag(null);
        this.setRootTag(root);
        // dirtyFlags is first -1 and is then replaced with 1 here, so the binding starts with one
        // pending pass.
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
        // There is nothing to bind; clearing the flag is what lets hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
