/*
 * Binds the action bar row layout to view references, with no variables of its own. The public
 * constructor gathers the root and eight id-tagged views into a nine-slot array. The private
 * constructor then hands them to the ActionRowBinding superclass. A single dirty-flag field tracks
 * whether a bind pass is due: invalidateAll sets it and schedules a rebind, and executeBindings
 * only clears it, since nothing else is bound.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionBarBinding extends ActionRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
    // eight ids fill slots 1 through 8, and the count passed to mapBindings must stay at 9.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ACTION_START_BUTTON, 1);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ACTION_ICON, 2);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ACTION_END_BUTTON, 3);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ACTION_CONTAINER, 4);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ACTION_TITLE, 5);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ACTION_SUBTITLE, 6);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ACTION_LABEL, 7);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.BARRIER, 8);
  }


  /**
   * Starts at -1 so hasPendingBindings reports true until the first executeBindings resets it to
   * 0.
   */
  private long mDirtyFlags = -1;

  public ActionBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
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

  private ActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order: the barrier comes first
      // from slot 8, and the root ConstraintLayout comes from slot 0.
      super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Barrier) bindings[8]
      , (android.widget.ImageButton) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageButton) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      );
    // Clears the layout tag on the root before setRootTag marks the root as belonging to this
    // binding; invalidateAll then queues the first pass.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
