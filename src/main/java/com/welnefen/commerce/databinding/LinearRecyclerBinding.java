/*
 * Wraps an inflated product-recommendations block as a RecyclerListBinding14, passing the
 * container layout, a TextView and the RecyclerView found by id. The public constructor maps a
 * four-slot array, and the private one casts slots 1 to 3 in base-parameter order, clears the
 * root's layout tag, registers the binding on the root and queues a pass that only clears the
 * dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the product_recommendations layout: the root and the views of RecyclerListBinding14 (container, titleText, itemList), found by id. It has no
 * variables, so a binding pass only clears the dirty flags.
 */
public class LinearRecyclerBinding extends RecyclerListBinding14 {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slot numbers fix the order of the constructor's casts: slot 2 is the view with id
    // subtitle_text and becomes the base's second view.
    viewsWithIds.put(R.id.container, 1);
    viewsWithIds.put(R.id.subtitle_text, 2);
    viewsWithIds.put(R.id.recycler_view, 3);
  }

  private long dirtyFlags = -1L;

  public LinearRecyclerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Four slots: the root at 0 and the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private LinearRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[1],
        (android.widget.TextView) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns false for every variable id, since this binding declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
