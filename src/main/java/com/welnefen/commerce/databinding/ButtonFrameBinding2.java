/*
 * Binds a FrameLayout and a Button, passing both to ButtonFrameBinding as typed fields. The public
 * constructor maps the view tree into a two-slot array, and the private one casts the slots and
 * ends by scheduling a first rebind. The only state is one dirty-flag long, guarded by this
 * object's lock. executeBindings only clears that flag, so a rebind writes nothing to the views.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public class ButtonFrameBinding2 extends ButtonFrameBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view with id button goes to slot 1. Slot 0 is filled from the root's tag rather than by
    // id, which is why mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.button, 1);
  }
  // nonzero while a rebind is pending
  private long mDirtyFlags = -1L;

  public ButtonFrameBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ButtonFrameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (FrameLayout) bindings[0]
        );
    // Clears the tag that mapBindings used to find this view, so it no longer carries binding
    // metadata.
    this.frameLayout.setTag(null);

    setRootTag(root);
    // Sets the flag and schedules executeBindings, so hasPendingBindings reports true until that
    // first pass runs.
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
