/*
 * Binds a card with a heading, a body and an image to typed view references, with a
 * ConstraintLayout root. It has no variables and observes nothing. The constructor hands every
 * view, the root included, to the superclass, then tags the root and marks the binding dirty. The
 * other methods only set, test or clear that flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class TextImageCardBinding extends ConstraintImageBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Slots in the mapBindings array: heading 1, body 2, image 3, and the root in slot 0.
   */
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.ViewIds.text_image_card_heading, 1);
    viewIdMap.put(AppResources.ViewIds.text_image_card_body, 2);
    viewIdMap.put(AppResources.ViewIds.text_image_card_image, 3);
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

  public TextImageCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {

    // The count 4 is the root plus three mapped views.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4,
        includedLayouts, viewIdMap));
  }

  private TextImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here the superclass order is heading (1), body (2), root (0), image (3), so the root is held
    // in the inherited contentLayout field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
    );
    ;
    // Clears the root's lookup tag before setRootTag stores this binding on the root view.
    this.contentLayout.setTag(null);

    this.setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x1 and asks for a rebind.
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
   * With no variables, a rebind only clears the flag.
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
