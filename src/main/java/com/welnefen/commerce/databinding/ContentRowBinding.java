/*
 * Concrete binding for a LinearLayout root that holds two text views, which it passes up to
 * DualTextBinding. The constructor maps the view tree into a three-slot array, where index 0 is
 * the root and indexes 1 and 2 come from the id table. It then clears the root's tag and requests
 * a first rebind. The dirty flag word is read and written only inside blocks synchronized on the
 * instance, and executeBindings just resets it because no expressions are bound.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * @see DualTextBinding
 */
public class ContentRowBinding extends DualTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot in the array returned by mapBindings: second_text goes to slot 1
   * and first_text to slot 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.ViewIds.second_text, 1);
    sViewsWithIds.put(AppResources.ViewIds.first_text, 2);
  }

  // views
  @NonNull
  private final LinearLayout mRootView;

  // dirty flags, all set until the first rebind
  private long mDirtyFlags = -1L;

  public ContentRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 is the root plus the two mapped text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContentRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (first_text) is passed before slot 1 (second_text), which follows DualTextBinding's
    // parameter order rather than the order of the table.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.mRootView = (LinearLayout) bindings[0];
    this.mRootView.setTag(null);
    // After the root's own tag is cleared, setRootTag marks the root view as owned by this
    // binding.
    setRootTag(root);
    invalidateAll();
  }

  // runtime
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit means a rebind is still pending. After invalidateAll the value is 1, so
      // this returns true until executeBindings sets it back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the synchronized block ends, so the monitor is already released when the rebind
    // is scheduled.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // With a local field count of 0, no observed field exists, so no change here ever marks the
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
