/*
 * Binds a view tree whose root is a FrameLayout and which contains a view with the recyclerView
 * id. The RecyclerView goes to RecyclerListBinding9, and the root stays in a private field. A long
 * dirty flag tracks pending rebinds: the constructor's invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings resets it to 0 without updating views.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

public class FrameItemBinding extends RecyclerListBinding9 {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  // views
  @androidx.annotation.NonNull
  private final FrameLayout frameLayout;

  private long dirtyFlags = -1;

  public FrameItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
    // Size 2: the FrameLayout root in slot 0 and the recyclerView id in slot 1.
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
  }

  private FrameItemBinding(androidx.databinding.DataBindingComponent component, View view,
      Object[] bindings) {
    super(component, view, 0
        , (RecyclerView) bindings[1]
        );
    this.frameLayout = (FrameLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on view.
    this.frameLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      return true;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view or variable is updated.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
