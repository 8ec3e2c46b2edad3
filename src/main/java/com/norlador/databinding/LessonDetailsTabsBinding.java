/*
 * Abstract base holding the tab strip and up to three tab items of the included tabs layout, so
 * the lesson details binding can use either concrete variant through one type.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.view.View;

public abstract class LessonDetailsTabsBinding extends ViewDataBinding {
    public final TabItem tabAttach;
    public final TabItem tabInfo;
    public final TabItem tabLessons;
    public final TabLayout tabLayout;
    
    /**
     * tabLessons may be null, because the two-tab variant passes null for it.
     */
    protected LessonDetailsTabsBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TabItem tabAttach, final TabItem tabInfo, final TabItem tabLessons, final TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabAttach = tabAttach;
        this.tabInfo = tabInfo;
        this.tabLessons = tabLessons;
        this.tabLayout = tabLayout;
    }
}
