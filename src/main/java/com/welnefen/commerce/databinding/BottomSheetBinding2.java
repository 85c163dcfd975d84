/*
 * Concrete binding for challenges_sliding_bottom_sheet, built from a view that is already
 * inflated. mapBindings fills a seven-slot array, with the root in slot 0 and the id-mapped views
 * in slots 1 to 6. The private constructor casts each slot to the type the superclass expects. One
 * dirty flag, read and written under the instance lock, records whether a pass is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the challenges_sliding_bottom_sheet layout: the root and the views of BottomSheetBinding (slidingBottomSheetBackgroundContentContainer, untouchablePaddingFrameLayout, frameLayout2, frameLayout3, coordinatorLayout, linearLayout), found by id. It has no
 * variables, so a binding pass only clears the dirty flags.
 */
public class BottomSheetBinding2 extends BottomSheetBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Slot numbers here must agree with the casts in the private constructor. For example,
    // coordinator_layout lands in bindings[5], which is cast to CoordinatorLayout; a mismatch
    // would throw ClassCastException at construction.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.sliding_bottom_sheet_background_content_container, 1);
    viewsWithIds.put(R.id.untouchable_padding_frame_layout, 2);
    viewsWithIds.put(R.id.frame_layout2, 3);
    viewsWithIds.put(R.id.frame_layout3, 4);
    viewsWithIds.put(R.id.coordinator_layout, 5);
    viewsWithIds.put(R.id.linear_layout, 6);
  }

  /**
   * Starts with every bit set, so a fresh binding counts as pending; invalidateAll then narrows it
   * to the single bit 1.
   */
  private long dirtyFlags = -1L;

  public BottomSheetBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Seven slots: the root plus the six views in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  private BottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.welnefen.commerce.customview.SlidingBottomSheetBackgroundContentContainer) bindings[1],
        (com.welnefen.commerce.customview.UntouchablePaddingFrameLayout) bindings[2],
        (android.widget.FrameLayout) bindings[3],
        (android.widget.FrameLayout) bindings[4],
        (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5],
        (android.widget.LinearLayout) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // After the root's layout tag is cleared above, this stores the binding on the root so it can
    // be looked up from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so the first pass happens without a caller
    // asking for it.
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
    // The layout declares no variables, so every id is rejected and false reports that nothing was
    // set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable is registered and no change can ask
    // for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is reset, since there are no expressions to evaluate; hasPendingBindings then
    // returns false until the next invalidateAll.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
