/*
 * A concrete binding for a layout with no variables or expressions. It finds six views plus the
 * root by id, passes them to TextImageBinding, and keeps one dirty-flag word for the library's
 * rebind protocol. The constructor marks it dirty and requests a rebind, and executeBindings just
 * clears the flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnefen.commerce.AppResources;

public class ImageTextBinding5 extends TextImageBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 holds
    // the root, so six ids plus the root need the 7 slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.iconImage, 1);
    sViewsWithIds.put(AppResources.ViewIds.labelText, 2);
    sViewsWithIds.put(AppResources.ViewIds.detailText, 3);
    sViewsWithIds.put(AppResources.ViewIds.valueText, 4);
    sViewsWithIds.put(AppResources.ViewIds.subtitleText, 5);
    sViewsWithIds.put(AppResources.ViewIds.titleText, 6);
  }

  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public ImageTextBinding5(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ImageTextBinding5(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments are picked by slot: bindings[6] is the view with titleText's id, and bindings[1]
    // is the one with iconImage's id.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag on the root, then setRootTag stores this binding on the root view so a
    // later lookup from that view finds it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts as all ones from its initializer, which runs right after super returns.
        // The constructor's call moves it to 0x1, and executeBindings later sets it to 0, which
        // hasPendingBindings reports as false.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(final int localFieldId, @androidx.annotation.Nullable final Object variable
      ) {
      // Reports success for every id and keeps nothing, since this class has no field that holds a
      // variable.
      return true;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
