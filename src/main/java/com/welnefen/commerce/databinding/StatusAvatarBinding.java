/*
 * Binds an avatar layout to typed view references: an image, a circular status view and a label
 * inside a LinearLayout root. It has no variables and observes no fields. The constructor passes
 * every view, including the root, to the superclass, then tags the root and marks the binding
 * dirty. Only the dirty flag changes after that.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class StatusAvatarBinding extends CircularStatusBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Places the image in slot 1, the status view in slot 2 and the label in slot 3; mapBindings
   * puts the root in slot 0.
   */
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.ViewIds.status_avatar_image, 1);
    viewIdMap.put(AppResources.ViewIds.circular_status_view, 2);
    viewIdMap.put(AppResources.ViewIds.status_avatar_label, 3);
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

  public StatusAvatarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {

    // The count 4 means the root plus three mapped views.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4,
        includedLayouts, viewIdMap));
  }

  private StatusAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass parameter order takes the status view (2), then the root as a LinearLayout
    // (0), the label (3) and the image (1). The root is therefore reached through the inherited
    // contentLayout field.
    super(bindingComponent, root, 0
        , (com.devlomi.circularstatusview.CircularStatusView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
    );
    ;
    // Clears the root's lookup tag so that setRootTag can store this binding on it.
    this.contentLayout.setTag(null);

    this.setRootTag(root);
    // Overwrites the all-ones initializer value with 0x1 and requests the first rebind.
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
