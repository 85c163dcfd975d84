package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout whose root is a single TextView and passes it to TextViewBinding3, keeping no
 * other views. A dirty flag marks pending rebinds: it is set by the invalidateAll call in the
 * constructor and cleared by executeBindings, which touches no view.
 */
public class TextItemBinding extends TextViewBinding3 {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view needs an id lookup; the root alone fills the array.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1;

  public TextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
    // Size 1: only slot 0, the root TextView.
    this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
  }

  private TextItemBinding(androidx.databinding.DataBindingComponent component, View view,
      Object[] bindings) {
    super(component, view, 0
        , (TextView) bindings[0]
        );
    // textView is inherited; clearing its tag comes before setRootTag, which records this binding
    // on the root view.
    this.textView.setTag(null);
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
