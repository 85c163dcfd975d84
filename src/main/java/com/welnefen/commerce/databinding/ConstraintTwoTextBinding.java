/*
 * Binds the two-text constraint layout to fixed views, with no variables or observed fields, so a
 * rebind only clears its dirty state. The public constructor maps the root's tagged children into
 * a three-slot array. The private constructor passes those views to the superclass, tags the root
 * and schedules a first pass.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintTwoTextBinding extends ConstraintTextBinding4 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so subtitle lands
    // in 1 and title in 2.
    sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.subtitle_text, 1);
    sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.title_text, 2);
  }

  /**
   * Starts at -1, all bits set, so hasPendingBindings reports true until executeBindings first
   * runs.
   */
  private long dirtyFlags = -1;

  public ConstraintTwoTextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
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
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  private ConstraintTwoTextBinding(final DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    // Slot 2 (title) is passed before slot 1 (subtitle), following the id map above.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
      (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
