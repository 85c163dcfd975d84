/*
 * Binds an image card to typed view references: a FrameLayout root holds a ConstraintLayout with a
 * shaped image and a text container. It has no variables and observes no fields. The constructor
 * keeps the root, tags it and marks the binding dirty. After that, the dirty flag is the only
 * state the methods change.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class ShapeableImageCardBinding extends ImageCardBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Slots in the mapBindings array: container 1, text container 2, image 3, text 4, with the root
   * in slot 0.
   */
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.ViewIds.image_card_container, 1);
    viewIdMap.put(AppResources.ViewIds.image_card_text_container, 2);
    viewIdMap.put(AppResources.ViewIds.image_card_image, 3);
    viewIdMap.put(AppResources.ViewIds.image_card_text, 4);
  }

  // views
  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public ShapeableImageCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {

    // The count 5 is the root plus four mapped views, one more than the highest slot.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5,
        includedLayouts, viewIdMap));
  }

  private ShapeableImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass gets container (1), shaped image (3), text container (2), text (4) in its own
    // parameter order. The casts must match the view types the layout declares for those ids.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
    );
    ;
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Removes the layout's lookup tag from the root; setRootTag then attaches this binding
    // instead.
    this.rootLayout.setTag(null);

    this.setRootTag(root);
    // Replaces the all-ones initializer value with 0x1 so that hasPendingBindings is true until
    // the first executeBindings.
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
