/*
 * Binds a row made of a leading icon, an image, a text and a trailing icon to typed view
 * references, with no variables or observed fields. The constructor takes the views from
 * mapBindings, keeps the LinearLayout root itself and marks everything dirty. Rebinding only
 * clears the flag that invalidateAll sets.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class IconTextRowBinding extends ImageTextBinding3 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Slots in the mapBindings array: leading icon 1, image 2, text 3, trailing icon 4. Slot 0 is
   * the root.
   */
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.ViewIds.icon_row_leading_icon, 1);
    viewIdMap.put(AppResources.ViewIds.icon_row_image, 2);
    viewIdMap.put(AppResources.ViewIds.icon_row_text, 3);
    viewIdMap.put(AppResources.ViewIds.icon_row_trailing_icon, 4);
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

  public IconTextRowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {

    // The count 5 means the root plus the four mapped views, and every slot number in viewIdMap
    // must be below it.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5,
        includedLayouts, viewIdMap));
  }

  private IconTextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives the views in its own parameter order: trailing icon (4), image (2),
    // text (3), leading icon (1). Reordering here would cast or assign the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
    );
    ;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the lookup tag the layout placed on the root before setRootTag puts this binding on
    // it.
    this.rootLayout.setTag(null);

    this.setRootTag(root);
    // Replaces the all-ones initial flag value, already set by the field initializer, with 0x1 and
    // schedules a rebind.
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
