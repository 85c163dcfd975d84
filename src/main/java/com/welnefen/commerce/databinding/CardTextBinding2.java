/*
 * Binds a card layout with a title and two text lines to typed view references; it has no data
 * variables and observes no fields. The constructor collects the views, passes them to the
 * superclass, tags the root and marks the binding dirty. After that, the other methods only set,
 * test or clear mDirtyFlags.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class CardTextBinding2 extends ConstraintLabelsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Gives each view id its slot in the array from mapBindings. Slot 0 is the root, so the title,
   * primary and secondary texts go to slots 1, 2 and 3.
   */
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.ViewIds.card_text_title, 1);
    viewIdMap.put(AppResources.ViewIds.card_text_primary, 2);
    viewIdMap.put(AppResources.ViewIds.card_text_secondary, 3);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public CardTextBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {

    // The count 4 is the root plus the three mapped views, and it must exceed the highest slot in
    // viewIdMap.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4,
        includedLayouts, viewIdMap));
  }

  private CardTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the root, then slot 2, slot
    // 3 and slot 1 (the title).
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
    );
    ;
    this.rootLayout.setTag(null);

    this.setRootTag(root);
    // The mDirtyFlags initializer runs once the super call returns, so this call replaces its
    // all-ones start value with 0x1.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
    switch (localFieldId) {
      default: {
        return true;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
