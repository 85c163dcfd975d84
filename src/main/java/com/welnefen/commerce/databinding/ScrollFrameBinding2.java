/*
 * Binds a layout made of a ScrollView and a FrameLayout that has no variables and no observed
 * fields. The constructor collects the two views through mapBindings and clears their tags. A
 * dirty flag only drives hasPendingBindings, and executeBindings simply clears it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollFrameBinding2 extends ScrollFrameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, so pending bindings are reported before the first pass. invalidateAll sets it to
   * 1, and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ScrollFrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings expects two views; with sIncludes and sViewsWithIds null, only tagged views are
    // collected.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }

  /**
   * bindings[0] must be the ScrollView and bindings[1] the FrameLayout, or the casts throw
   * ClassCastException. invalidateAll then schedules the first pass.
   */
  private ScrollFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ScrollView) bindings[0], (FrameLayout) bindings[1]);
    this.scrollView.setTag(null);
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
