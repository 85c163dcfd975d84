/*
 * Binds the curbside pickup card's six views, looked up by id, to CardRowBinding, and keeps one
 * dirty flag although the layout has no variables. mapBindings fills seven slots, the root in slot
 * 0 and the table's ids in 1 to 6. The private constructor casts those slots in order to a
 * ConstraintLayout, an ImageView, an ImageButton, two TextViews and a LinearLayout. It then clears
 * the root's tag, marks the root and calls invalidateAll, queuing one pass that only resets the
 * flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the checkout_curbside_pickup layout: the root and the views of CardRowBinding (container, imageView, closeButton, titleText, subtitleText, buttonRow), found by id. It has no
 * variables, so a binding pass only clears the dirty flags.
 */
public class ImageButtonCardBinding extends CardRowBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.container, 1);
    viewsWithIds.put(R.id.image_view, 2);
    viewsWithIds.put(R.id.close_button, 3);
    viewsWithIds.put(R.id.title_text, 4);
    viewsWithIds.put(R.id.subtitle_text, 5);
    // The slot numbers match the order of the casts in the private constructor, so adding a view
    // means a new slot here, a higher count for mapBindings and a new cast.
    viewsWithIds.put(R.id.button_row, 6);
  }

  private long dirtyFlags = -1L;

  public ImageButtonCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  private ImageButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (android.widget.ImageView) bindings[2],
        (android.widget.ImageButton) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.LinearLayout) bindings[6]);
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
