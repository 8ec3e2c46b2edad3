/*
 * Binds one ItemKey to a single header TextView through LabelBindings.bindLabel. setHeaderInfo
 * stores the key, sets bit 0x1 under the lock and requests a rebind. executeBindings then
 * snapshots and clears the bits and calls the adapter when the key changed or on the first bind
 * (0x2). Nothing is observed, so edits inside the key show only after setHeaderInfo is called
 * again.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.norlador.binding.LabelBindings;
import com.norlador.ui.common.ItemKey;

public class ContentSectionHeaderBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = null;
  
  public final TextView headerText;
  
  private ItemKey headerInfo;
  
  private long mDirtyFlags;
  
  public ContentSectionHeaderBinding(DataBindingComponent bindingComponent, View view) {
    // Zero observer slots, matching onFieldChange, which always returns false.
    super(bindingComponent, view, 0);
    this.mDirtyFlags = -1L;
    Object[] bindings = mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds);
    this.headerText = (TextView)bindings[0];
    this.headerText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the constructor's -1 with the first-bind bit alone.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // Any other id returns false and leaves state untouched.
      case 19:
        setHeaderInfo((ItemKey)variable);
        break;
      default:
        variableSet = false;
        break;
    } 
    return variableSet;
  }
  
  public void setHeaderInfo(ItemKey HeaderInfo) {
    this.headerInfo = HeaderInfo;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ItemKey headerInfo = this.headerInfo;
    // Mask 0x3 covers a new key and the first bind; a null key is passed to the adapter as is.
    if ((dirtyFlags & 0x3L) != 0L)
      LabelBindings.bindLabel(this.headerText, headerInfo); 
  }
  
  public static ContentSectionHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws unless the view carries this layout's tag.
    if (!"layout/content_section_header_0".equals(view.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
    return new ContentSectionHeaderBinding(bindingComponent, view);
  }
}
