/*
 * Concrete binding for rewards_redeem_card, made from an inflated view. mapBindings fills an
 * eleven-slot array: slot 0 is the root and slots 1 to 10 hold the views whose ids are in the
 * static table. The private constructor casts each slot for GuidelineCardBinding. The one dirty
 * flag, guarded by the instance lock, is the only mutable state: construction and invalidateAll
 * set it, and executeBindings clears it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the rewards_redeem_card layout: the root and the views of GuidelineCardBinding (labelText, titleText, subtitle, footerDisclaimer, startGuideline, endGuideline, cardView, valueText, chevron, selectedCheckmark), found by id. It has no
 * variables, so a binding pass only clears the dirty flags.
 */
public class CardGridBinding extends GuidelineCardBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // The slot order sets the casts. Slots 1 to 4 are the label TextViews, 5 and 6 the guidelines,
    // 7 the MaterialCardView, and 8 to 10 the value TextViews.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.label_one, 1);
    viewsWithIds.put(R.id.label_two, 2);
    viewsWithIds.put(R.id.label_three, 3);
    viewsWithIds.put(R.id.label_four, 4);
    viewsWithIds.put(R.id.start_guideline, 5);
    viewsWithIds.put(R.id.end_guideline, 6);
    viewsWithIds.put(R.id.card_view, 7);
    viewsWithIds.put(R.id.value_one, 8);
    viewsWithIds.put(R.id.value_two, 9);
    viewsWithIds.put(R.id.value_three, 10);
  }

  /**
   * Every bit is set, so a newly built binding reports pending bindings.
   */
  private long dirtyFlags = -1L;

  public CardGridBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Eleven slots: the root plus the ten table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }

  private CardGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in order 1 to 10. A view whose real class differs from its cast throws
    // ClassCastException here.
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4],
        (androidx.constraintlayout.widget.Guideline) bindings[5],
        (androidx.constraintlayout.widget.Guideline) bindings[6],
        (com.google.android.material.card.MaterialCardView) bindings[7],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // Points the root's tag, cleared just above, at this binding.
    setRootTag(root);
    // Schedules the first pass through the dirty flag.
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
    // No layout variables exist, so the answer is always false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing observable can change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // A pass only resets the flag; no view is written.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
