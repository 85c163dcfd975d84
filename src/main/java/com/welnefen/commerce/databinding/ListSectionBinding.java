/*
 * Concrete binding for a layout whose root is a ConstraintLayout. It resolves five child views by
 * id and passes them to the RecyclerListBinding6 constructor. It has no variables and no observed
 * fields, so its binding cycle only sets and clears a dirty flag. Construction marks the flag
 * dirty, requestRebind schedules executeBindings, and executeBindings clears the flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public class ListSectionBinding extends RecyclerListBinding6 {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewIdToIndex;
  // view ids of the layout, mapped to their slot in the bindings array
  static {
    // Slot 0 is kept for the root, so six slots are needed in all. The 6 passed to mapBindings
    // must stay one more than the highest index put here.
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(AppResources.ViewIds.contentLayout, 1);
    sViewIdToIndex.put(AppResources.ViewIds.titleText, 2);
    sViewIdToIndex.put(AppResources.ViewIds.subtitleText, 3);
    sViewIdToIndex.put(AppResources.ViewIds.iconImage, 4);
    sViewIdToIndex.put(AppResources.ViewIds.recyclerView, 5);
  }

  /**
   * -1 sets every bit, so the binding already counts as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public ListSectionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
       @androidx.annotation.NonNull  View root) {
    // mapBindings walks the view tree under root and fills an array indexed by the slots in
    // sViewIdToIndex.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewIdToIndex));
  }

  private ListSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match its slot in the static map. Slots 2 and 3 both hold a TextView,
    // so a swap between them would not throw; it would just hand the wrong views to the
    // superclass.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so the binding can later be looked up from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // The flag is set first, so the pass that requestRebind schedules finds the binding dirty. The
    // call sits outside the lock.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change ever causes a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Stores nothing and returns true for every id and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, because no expressions are applied to the views. It
        // holds the same lock as invalidateAll, so a reset and a new invalidation cannot
        // interleave.
        mDirtyFlags = 0;
    }
  }
}
