/*
 * Maps a layout with a ConstraintLayout root, a text view, a recycler view and a check box into
 * CheckBoxRecyclerBinding's typed fields. The root is kept in a private field of its own.
 * Construction maps the tree into four slots, casts each slot to its widget type, tags the root
 * with this binding and requests a first rebind. Rebinds only reset the lock-guarded dirty flag
 * and write to no view.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

public class CheckBoxListBinding extends CheckBoxRecyclerBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.checkBoxRecyclerView, 2);
    sViewsWithIds.put(R.id.checkBox, 3);
  }
  // nonzero while a rebind is pending
  private long mDirtyFlags = -1L;
  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout mboundView0;

  public CheckBoxListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CheckBoxListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: the check box is slot 3,
    // the recycler 2 and the text 1. Pairing a cast with the wrong slot would throw
    // ClassCastException at construction.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[3]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every field change returns false and triggers no
    // rebind.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return true;
  }
}
