/*
 * Concrete binding for sliding_bottom_sheet, built on an already inflated view. mapBindings fills
 * a nine-slot array: slot 0 is the root and slots 1 to 8 hold the views whose ids are in the
 * static table. The private constructor casts each slot to the type the superclass expects. A
 * single dirty flag, guarded by the instance lock, is the only state: construction and
 * invalidateAll set it, a binding pass clears it, and hasPendingBindings reads it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the sliding_bottom_sheet layout: the root and the views of SlidingBottomSheetBinding (sheetContainer, contentLayout, headerLayout, footerLayout, closeButton, coordinator, actionButton, buttonBar), found by id. It has no
 * variables, so a binding pass only clears the dirty flags.
 */
public class BottomSheetContentBinding extends SlidingBottomSheetBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // The slot given to each id decides which cast applies. close_button goes to slot 5 and
    // action_button to slot 7, and both are cast to ImageButton. Changing a slot here without
    // changing the constructor breaks its casts.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.sheet_container, 1);
    viewsWithIds.put(R.id.content_layout, 2);
    viewsWithIds.put(R.id.header_layout, 3);
    viewsWithIds.put(R.id.footer_layout, 4);
    viewsWithIds.put(R.id.close_button, 5);
    viewsWithIds.put(R.id.coordinator, 6);
    viewsWithIds.put(R.id.action_button, 7);
    viewsWithIds.put(R.id.button_bar, 8);
  }

  /**
   * Every bit is set at first, so the binding is pending until its first pass runs.
   */
  private long dirtyFlags = -1L;

  public BottomSheetContentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Nine slots: the root plus the eight ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  private BottomSheetContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass constructor, which here matches the slot order 1
    // to 8.
    super(bindingComponent, root, 0,
        (com.welnefen.commerce.customview.SlidingBottomSheetBackgroundContentContainer) bindings[1],
        (com.welnefen.commerce.customview.UntouchablePaddingFrameLayout) bindings[2],
        (android.widget.FrameLayout) bindings[3],
        (android.widget.FrameLayout) bindings[4],
        (android.widget.ImageButton) bindings[5],
        (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6],
        (android.widget.ImageButton) bindings[7],
        (android.widget.LinearLayout) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Once the root's layout tag is cleared, the root is tagged with this binding so the binding
    // can be found from the root view.
    setRootTag(root);
    // Sets the flag and requests a rebind, so a new binding schedules its first pass on its own.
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
    // No variables exist for this layout, so each id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no local fields (count 0), so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to the views; clearing the flag is the whole pass.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
