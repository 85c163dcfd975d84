/*
 * Binds a row holding an icon, a title, a message and a button to typed view references; it has no
 * variables or observed fields. The constructor collects the views, keeps the LinearLayout root in
 * its own field, tags the root and marks the binding dirty. The remaining methods only set, test
 * or clear the single dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class CtaButtonRowBinding extends CtaCardBinding2 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps each row view id to a slot in the mapBindings array: icon 1, title 2, message 3, button
   * 4, with the root in slot 0.
   */
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.ViewIds.cta_row_icon, 1);
    viewIdMap.put(AppResources.ViewIds.cta_row_title, 2);
    viewIdMap.put(AppResources.ViewIds.cta_row_message, 3);
    viewIdMap.put(AppResources.ViewIds.cta_row_button, 4);
  }

  // views
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public CtaButtonRowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {

    // The count 5 covers the root plus four mapped views; a new id in viewIdMap needs a higher
    // count.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5,
        includedLayouts, viewIdMap));
  }

  private CtaButtonRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass parameters, not the slots: button (4), message (3),
    // icon (1), title (2).
    super(bindingComponent, root, 0
        , (com.welnefen.commerce.customview.CtaButton) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    ;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.setRootTag(root);
    // The all-ones mDirtyFlags initializer has run by this point, so this call narrows the flags
    // to 0x1 and requests the first rebind.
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

  /**
   * With no variables to apply, a rebind only clears the flags, which makes hasPendingBindings
   * false until the next invalidateAll.
   */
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
