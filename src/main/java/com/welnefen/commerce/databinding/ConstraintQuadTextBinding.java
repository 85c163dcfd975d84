/*
 * Wraps an inflated layout whose root holds a constraint container and four text views. The public
 * constructor has mapBindings fill a six-slot array from the id table. The private constructor
 * casts each slot into the base class's fields, tags the root and requests a first pass. With no
 * variables or observed fields, every pass only resets the dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the item_layout_life_time_savings_tracker layout: the root and the views of QuadTextBinding (container, firstText, secondText, thirdText, fourthText), found by id. It has no
 * variables, so a binding pass only clears the dirty flags.
 */
public class ConstraintQuadTextBinding extends QuadTextBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Each id maps to its slot in the bindings array, and slot 0 is kept for the root, so these
    // numbers must match the casts in the private constructor.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.container, 1);
    viewsWithIds.put(R.id.first_text, 2);
    viewsWithIds.put(R.id.second_text, 3);
    viewsWithIds.put(R.id.third_text, 4);
    viewsWithIds.put(R.id.fourth_text, 5);
  }

  /**
   * All bits are set, so the binding counts as pending until its first pass.
   */
  private long dirtyFlags = -1L;

  public ConstraintQuadTextBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Six slots hold the root at 0 plus the five ids, whose highest slot is 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private ConstraintQuadTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
