/*
 * Resolves the root ConstraintLayout and fourteen id-tagged views of its layout, and passes the
 * fourteen, cast to their widget types, into the FormBinding2 constructor. The root is kept in a
 * private field. As with the other concrete bindings, a long dirty flag tracks pending rebinds. It
 * starts at -1, is set to 1 by the invalidateAll call that ends construction, which also requests
 * a rebind, and is reset to 0 by executeBindings without updating any view.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public class FormBinding3 extends FormBinding2 {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.trailingImage, 1);
    sViewsWithIds.put(R.id.leadingImage, 2);
    sViewsWithIds.put(R.id.formSubtitleText, 3);
    sViewsWithIds.put(R.id.formTitleText, 4);
    sViewsWithIds.put(R.id.frameContainer, 5);
    sViewsWithIds.put(R.id.backButton, 6);
    sViewsWithIds.put(R.id.cancelButton, 7);
    sViewsWithIds.put(R.id.confirmButton, 8);
    sViewsWithIds.put(R.id.footerBarrier, 9);
    sViewsWithIds.put(R.id.contentBarrier, 10);
    sViewsWithIds.put(R.id.optionSpinner, 11);
    sViewsWithIds.put(R.id.radioGroup, 12);
    sViewsWithIds.put(R.id.footerText, 13);
    sViewsWithIds.put(R.id.spacer, 14);
  }

  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public FormBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
    // 15 is root slot 0 plus the 14 ids above.
    this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
  }

  private FormBinding3(androidx.databinding.DataBindingComponent component, View view,
      Object[] bindings) {
    // The superclass order differs from slot order. For example, backButton from slot 6 comes
    // first, and trailingImage from slot 1 comes seventh. Adding a view needs both a map entry and
    // an argument at the matching position.
    super(component, view, 0
        , (Button) bindings[6]
        , (FrameLayout) bindings[5]
        , (Barrier) bindings[10]
        , (Spinner) bindings[11]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[13]
        , (RadioGroup) bindings[12]
        , (Space) bindings[14]
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (Barrier) bindings[9]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root is kept here rather than passed up. Its tag is cleared before setRootTag ties this
    // binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
