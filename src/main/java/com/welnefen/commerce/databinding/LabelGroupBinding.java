/*
 * Binds the label group layout to view references, with no variables. The public constructor
 * gathers the root and six id-tagged views into a seven-slot array, and the private constructor
 * passes them to GroupedLinearLayoutBinding. A dirty flag starts at -1, so a pass stays pending
 * until executeBindings clears it. invalidateAll resets the flag to 1 and schedules a rebind.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LabelGroupBinding extends GroupedLinearLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Slot 0 is the root, so the six ids take slots 1 through 6 and mapBindings is asked for 7
    // slots. Adding a tagged view means raising that count.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.GROUP_FOOTER, 1);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.GROUP_TITLE, 2);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.GROUP_ICON, 3);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.GROUP_SUBTITLE, 4);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.GROUP_CONTAINER, 5);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.GROUP_CONTENT, 6);
  }


  /**
   * Any nonzero value makes hasPendingBindings return true; only executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1;

  public LabelGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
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
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private LabelGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order: slot 5 comes first, and the root
      // ConstraintLayout from slot 0 comes fourth.
      super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[5]
      , (androidx.constraintlayout.widget.Group) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the layout tag on rootLayout before setRootTag attaches this binding to root and
    // invalidateAll queues the first pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
