/*
 * A concrete binding for a form layout with no variables or expressions. It finds seven views plus
 * the root by id and passes them to CtaTextInputBinding. The constructor marks it dirty and
 * requests a rebind; executeBindings only clears the flag, and field changes never trigger
 * rebinding.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnefen.commerce.AppResources;

public class TextInputFormBinding extends CtaTextInputBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 through 7 of the mapBindings array, with slot 0 holding the root, so the
    // 8 slots requested below are all used.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.tertiaryText, 1);
    sViewsWithIds.put(AppResources.ViewIds.inputLayout, 2);
    sViewsWithIds.put(AppResources.ViewIds.textInput, 3);
    sViewsWithIds.put(AppResources.ViewIds.secondaryText, 4);
    sViewsWithIds.put(AppResources.ViewIds.primaryText, 5);
    sViewsWithIds.put(AppResources.ViewIds.ctaButton, 6);
    sViewsWithIds.put(AppResources.ViewIds.progressBar, 7);
  }

  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public TextInputFormBinding(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TextInputFormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments are picked by slot, not by id order: bindings[6] is the view with ctaButton's id,
    // and bindings[7] the one with progressBar's id.
    super(bindingComponent, root, 0
        , (com.welnefen.commerce.customview.CtaButton) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.ProgressBar) bindings[7]
        , (com.welnefen.commerce.customview.CustomizableTextInputLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag records this binding on the root view so it
    // can be found from that view later.
    this.rootLayout.setTag(null);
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
        // The flag starts as all ones from its initializer; this sets it to 0x1, and
        // executeBindings sets it to 0.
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
      return true;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Super was given 0 local fields, so nothing is observed; returning false means no rebind is
    // requested.
    return false;
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
