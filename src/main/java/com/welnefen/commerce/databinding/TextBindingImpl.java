/*
 * Implements TextViewBinding4 for a layout with one mapped view and no variables, so binding only
 * tracks a dirty flag. Construction maps the view, invalidates, and requests a rebind, and
 * executeBindings later just clears the flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for {@link TextViewBinding4}; its layout declares no variables.
 */
public class TextBindingImpl extends TextViewBinding4 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Nonzero means a rebind is pending. It starts at -1, the constructor's invalidateAll sets it to
   * 1, and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public TextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 tells mapBindings to collect one view, which the private constructor reads at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // Clears the view's tag after it has been mapped.
    this.textView.setTag(null);
    setRootTag(root);
    // invalidate flags to initiate binding sequence
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 1;
    }
    // Set under the lock, then requestRebind schedules executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that the writers use.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
