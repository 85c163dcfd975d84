/*
 * Concrete binding for a layout whose root LinearLayout holds a Button with id buttonRow. It has
 * no variables and no observed fields, so dirtyFlags only records whether a rebind is pending. The
 * public constructor gathers the views with mapBindings, and the private one passes them to
 * ButtonPanelBinding and marks everything dirty.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public class ButtonRowBinding extends ButtonPanelBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array gets the view with this id; slot 0 is the root.
    viewsWithIds.put(R.id.buttonRow, 1);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
   */
  private long dirtyFlags = -1L;
  public ButtonRowBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private ButtonRowBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Button) bindings[1]
          );
    panelLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing to evaluate, so clearing the flags is all that is needed to make
        // hasPendingBindings return false until the next invalidateAll.
        this.dirtyFlags = 0;
    }
  }
}
