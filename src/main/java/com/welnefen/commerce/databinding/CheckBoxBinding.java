/*
 * Holds the views of a check-box layout and runs the data-binding cycle for it, though it binds no
 * variables. The public constructor has mapBindings collect five views into an array. The private
 * constructor passes four of those views to the superclass, keeps the root itself, then marks the
 * binding dirty. The only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the instance lock.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class CheckBoxBinding extends ProgressCheckBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each view id maps to its slot in the array built by mapBindings. Slot 0 holds the root, so
    // these ids take slots 1 to 4 and the array needs length 5.
    sViewsWithIds.put(AppResources.ViewIds.statusText, 1);
    sViewsWithIds.put(AppResources.ViewIds.checkBox, 2);
    sViewsWithIds.put(AppResources.ViewIds.progressBar, 3);
    sViewsWithIds.put(AppResources.ViewIds.actionButton, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout constraintLayout;

  public CheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so slots 4, 3, 1 and 2 become button,
    // progress bar, text view and check box. Changing a slot here means changing the id table
    // above to match.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        );
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag, then setRootTag records this binding on the root view.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    // Sets the single flag and schedules a rebind, so the first binding pass is queued as soon as
    // the object exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since the layout has no variables or observed fields; any non-zero
        // value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and true is returned for every id without touching any view.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of 0, so no observable is registered and no
    // change is acted on here.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is written to views, so a pass only clears the flags; afterwards
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
