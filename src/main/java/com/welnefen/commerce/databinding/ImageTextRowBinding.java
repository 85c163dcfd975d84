/*
 * Maps a LinearLayout row with three text views and a badge image into ImageTextBinding2's fields.
 * The public constructor builds a five-slot array from the id table. The private one passes slots
 * 1 to 4 to the parent in order, keeps slot 0 as the root, clears its tag and requests the first
 * rebind. A lock-guarded dirty flag is the only state, and rebinds only reset it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public class ImageTextRowBinding extends ImageTextBinding2 {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.firstText, 1);
    sViewsWithIds.put(R.id.secondText, 2);
    sViewsWithIds.put(R.id.thirdText, 3);
    sViewsWithIds.put(R.id.badgeImage, 4);
  }
  // nonzero while a rebind is pending
  private long mDirtyFlags = -1L;
  // views
  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;

  public ImageTextRowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ImageTextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 line up with the parent's parameters one for one, firstText through badgeImage.
    // Adding a view means extending the id table, the slot count 5 and this list together.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The lock makes a flag set by invalidateAll on another thread visible here, and this write
    // visible to hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return true;
  }
}
