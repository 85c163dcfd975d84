/*
 * Maps twelve views of a row layout by id into the view fields of MultiViewItemBinding, and keeps
 * one dirty flag because the layout declares no variables. The public constructor asks mapBindings
 * for a 13-slot array, with slot 0 the root and slots 1 to 12 taken from viewsWithIds. It hands
 * that array to the private constructor, which casts each slot, in slot order, into the superclass
 * constructor. Construction ends by marking the binding dirty, and the first executeBindings pass
 * clears it again.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the store_details_address_carryout layout: the root and the views of MultiViewItemBinding (dividerView, storeAddressLine1, priceText, thumbnailImage, storeAddressLine2, directionsButton, badgeImage, captionText, countText, storeAddressLine3, topLayout, bottomLayout), found by id. It has no
 * variables, so a binding pass only clears the dirty flags.
 */
public class ProductRowBinding extends MultiViewItemBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Each number is an index into the bindings array and must match the index cast in the private
    // constructor: R.id.name_text lands in slot 2 and is passed as the second view, a TextView.
    viewsWithIds.put(R.id.divider_view, 1);
    viewsWithIds.put(R.id.name_text, 2);
    viewsWithIds.put(R.id.price_text, 3);
    viewsWithIds.put(R.id.thumbnail_image, 4);
    viewsWithIds.put(R.id.detail_text, 5);
    viewsWithIds.put(R.id.action_linear, 6);
    viewsWithIds.put(R.id.badge_image, 7);
    viewsWithIds.put(R.id.caption_text, 8);
    viewsWithIds.put(R.id.count_text, 9);
    viewsWithIds.put(R.id.status_text, 10);
    viewsWithIds.put(R.id.top_layout, 11);
    viewsWithIds.put(R.id.bottom_layout, 12);
  }

  /**
   * -1 only until invalidateAll sets it to 1 at the end of construction; any nonzero value counts
   * as pending.
   */
  private long dirtyFlags = -1L;

  public ProductRowBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 13 is one root slot plus the twelve ids above, so the array reaches index 12, the highest
    // index the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }

  private ProductRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.view.View) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.ImageView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.LinearLayout) bindings[6],
        (android.widget.ImageView) bindings[7],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[10],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding as the root's tag, which is how the data binding library finds the
    // binding of a view again.
    setRootTag(root);
    // Leaves dirtyFlags at 1 and requests a rebind, so hasPendingBindings returns true until the
    // scheduled executeBindings clears the flag.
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
    // The layout has no variable ids, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since no view is written; hasPendingBindings then
      // returns false until invalidateAll runs again.
      dirtyFlags = 0;
    }
  }
}
