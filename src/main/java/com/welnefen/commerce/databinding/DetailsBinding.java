/*
 * Maps a fourteen-view detail row into ContentBarrierBinding's fields: a FrameLayout root, a
 * ConstraintLayout, leading and trailing LinearLayouts, three images, six text views and a
 * barrier. The public constructor builds a fourteen-slot array from the id table. The private
 * constructor casts each slot, clears the root's tag, registers the root and schedules a first
 * rebind. The only state is a dirty flag under this object's lock, which rebinds reset to zero.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public class DetailsBinding extends ContentBarrierBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to its slot in the binding array. Slot 0 is absent because frameContainer is
    // found by its tag, so the table has 13 entries for a 14-slot array.
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.leadingContainer, 2);
    sViewsWithIds.put(R.id.trailingImage, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.leadingImage, 5);
    sViewsWithIds.put(R.id.subtitleText, 6);
    sViewsWithIds.put(R.id.detailText, 7);
    sViewsWithIds.put(R.id.noteText, 8);
    sViewsWithIds.put(R.id.amountText, 9);
    sViewsWithIds.put(R.id.statusText, 10);
    sViewsWithIds.put(R.id.badgeImage, 11);
    sViewsWithIds.put(R.id.barrier, 12);
    sViewsWithIds.put(R.id.trailingContainer, 13);
  }
  // nonzero while a rebind is pending
  private long mDirtyFlags = -1L;

  public DetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // The count 14 must exceed the highest slot in the table, 13; a smaller count would leave
      // the array too short for slot 13.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.frameContainer.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag is -1 before construction finishes, 1 after invalidateAll and 0 after
        // executeBindings; any nonzero value counts as pending.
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
