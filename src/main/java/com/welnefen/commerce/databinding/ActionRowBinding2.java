/*
 * Binds a button-bar layout to an ImageButtonBarBinding. The public constructor scans the root
 * once to fill a four-slot view array, and the private one hands the two buttons and the title to
 * the superclass. The dirty-flag methods then run a rebind cycle that has no expressions to
 * evaluate.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActionRowBinding2 extends ImageButtonBarBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is the
    // root, so these start at 1.
    viewIds.put(com.welnefen.commerce.AppResources.ViewIds.leftButton, 1); // 0x00000001
    viewIds.put(com.welnefen.commerce.AppResources.ViewIds.barTitleText, 2); // 0x00000002
    viewIds.put(com.welnefen.commerce.AppResources.ViewIds.rightButton, 3); // 0x00000003
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public ActionRowBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }
  private ActionRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: slot 3, the right
    // button, comes before slot 2, the title text.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once it has been read, then setRootTag ties the root view to
    // this binding object.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts nonzero, so hasPendingBindings reports true until the first executeBindings clears it.
   */
  private long dirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to the superclass, so no case exists and every change is
    // reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Accepts every variable id and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all a rebind does; hasPendingBindings then returns false until the next
    // invalidateAll.
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }
}
