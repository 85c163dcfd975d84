/*
 * Binds an existing view tree to the view fields of ExpandableDetailBinding3. The public
 * constructor has ViewDataBinding.mapBindings collect the root and six id-tagged views into an
 * array, and the private one casts each slot and passes it up. A dirty flag records whether a
 * rebind is pending: the constructor's invalidateAll sets it and requests a rebind,
 * executeBindings only clears it, setVariable stores nothing and onFieldChange always reports no
 * change.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;
import com.welnefen.commerce.customview.ExpandableTextView;

public class ExpandableItemBinding extends ExpandableDetailBinding3 {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.expandableText, 1);
    sViewsWithIds.put(R.id.itemTitleText, 2);
    sViewsWithIds.put(R.id.subtitleText, 3);
    sViewsWithIds.put(R.id.priceText, 4);
    sViewsWithIds.put(R.id.dateText, 5);
    sViewsWithIds.put(R.id.ctaButton, 6);
  }

  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, all bits set, so a pending rebind is reported from the start; each later read
   * and write happens under the instance lock.
   */
  private long dirtyFlags = -1;

  public ExpandableItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
    // The array size 7 is the root in slot 0 plus the six ids mapped above in slots 1 to 6.
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
  }

  private ExpandableItemBinding(androidx.databinding.DataBindingComponent component, View view,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 6, the ctaButton id,
    // goes first. A wrong cast throws ClassCastException during construction.
    super(component, view, 0
        , (CtaButton) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ExpandableTextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root view.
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
