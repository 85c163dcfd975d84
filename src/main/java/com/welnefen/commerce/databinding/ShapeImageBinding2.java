/*
 * A concrete binding for a layout with no variables or expressions. It finds three views by id
 * plus the root and passes them to ShapeImageLayoutBinding. It keeps only a dirty-flag word for
 * the library's rebind protocol, set by the constructor's invalidateAll and cleared by
 * executeBindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class ShapeImageBinding2 extends ShapeImageLayoutBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot in the array from mapBindings, with slot 0 holding the root. Three
    // ids plus the root give the 4 slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.layoutContainer, 1);
    sViewsWithIds.put(AppResources.ViewIds.imageView, 2);
    sViewsWithIds.put(AppResources.ViewIds.captionText, 3);
  }

  public ShapeImageBinding2(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ShapeImageBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // bindings[0], the root ConstraintLayout, is passed second. The other arguments come from the
    // slots given to layoutContainer, imageView and captionText.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the layout tag on the superclass's constraintRoot view; setRootTag then stores this
    // binding on root for later lookup.
    this.constraintRoot.setTag(null);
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
        // Moves the flag from its initial all-ones value to 0x1 during construction;
        // executeBindings later resets it to 0.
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
      // Accepts any id and value, returns true and keeps nothing.
      return true;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
