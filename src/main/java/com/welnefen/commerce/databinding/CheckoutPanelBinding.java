/*
 * Concrete binding for carryout_store_list_item, made from an inflated view whose root is a
 * FrameLayout. mapBindings fills thirteen slots from the id table. The private constructor hands
 * them to BarrierFrameBinding in an order unlike the table's, so each cast is tied to its own
 * slot. A dirty flag under the instance lock marks a pending pass: it is set on construction and
 * by invalidateAll, and cleared by executeBindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the carryout_store_list_item layout: the root frame and the views of BarrierFrameBinding
 * (barrier, headerLinear, mainLayout, leadImage, infoLinear, trailImage, labelOne to labelSix), found by id. It has no variables, so a binding
 * pass only clears the dirty flags.
 */
public class CheckoutPanelBinding extends BarrierFrameBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // The label ids take slots 1 to 6, followed by info_linear (7), barrier (8), header_linear
    // (9), main_layout (10), lead_image (11) and trail_image (12). Slot 0 is the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.label_one, 1);
    viewsWithIds.put(R.id.label_two, 2);
    viewsWithIds.put(R.id.label_three, 3);
    viewsWithIds.put(R.id.label_four, 4);
    viewsWithIds.put(R.id.label_five, 5);
    viewsWithIds.put(R.id.label_six, 6);
    viewsWithIds.put(R.id.info_linear, 7);
    viewsWithIds.put(R.id.barrier, 8);
    viewsWithIds.put(R.id.header_linear, 9);
    viewsWithIds.put(R.id.main_layout, 10);
    viewsWithIds.put(R.id.lead_image, 11);
    viewsWithIds.put(R.id.trail_image, 12);
  }

  /**
   * Starts with all bits set, which counts as pending.
   */
  private long dirtyFlags = -1L;

  public CheckoutPanelBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Thirteen slots: the root plus the twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }

  private CheckoutPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order starts with the Barrier (slot 8) and puts the root FrameLayout (slot 0)
    // third. The six label TextViews come last, in slots 1 to 6.
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.Barrier) bindings[8],
        (android.widget.LinearLayout) bindings[9],
        (android.widget.FrameLayout) bindings[0],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
        (android.widget.ImageView) bindings[11],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.ImageView) bindings[12],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Reuses the root's cleared tag to hold this binding.
    setRootTag(root);
    // Sets the flag and schedules the first rebind.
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
    // No variables, so false for any id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, there is no observed field to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind; the pass clears the flag only.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
