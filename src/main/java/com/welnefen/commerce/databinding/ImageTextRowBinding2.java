/*
 * Binds a row holding an image and a text to typed view references; it has no data variables and
 * observes nothing. The constructor stores the LinearLayout root in its own field, tags the root
 * view and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings then
 * only set, test or clear one flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class ImageTextRowBinding2 extends ImageLabelBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Places the image in slot 1 and the text in slot 2 of the mapBindings array, and the root in
   * slot 0.
   */
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.ViewIds.image_row_image, 1);
    viewIdMap.put(AppResources.ViewIds.image_row_text, 2);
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

  public ImageTextRowBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {

    // The count 3 is the root plus two mapped views.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3,
        includedLayouts, viewIdMap));
  }

  private ImageTextRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here slot order and superclass parameter order agree: image (1), then text (2).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    ;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.setRootTag(root);
    // After the super call the field initializer has set mDirtyFlags to all ones; this sets it to
    // 0x1 and requests the first rebind.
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
   * No variables exist, so executing bindings only resets the flags to 0.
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
