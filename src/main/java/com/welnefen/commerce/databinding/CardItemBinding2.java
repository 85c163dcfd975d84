/*
 * Binds the card item layout to a CtaSectionBinding. The public constructor scans the root into
 * thirteen slots, ten found through viewIds and two through their tags. The private constructor
 * casts each slot to its view type and passes them to the superclass. There are no variables or
 * observed fields, so the rebind cycle only sets and clears one dirty bit.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CardItemBinding2 extends CtaSectionBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // The slot numbers here are the indexes the private constructor reads back; for example,
    // ctaButton maps to 10, so bindings[10] is the CtaButton.
    viewIds.put(com.welnefen.commerce.AppResources.ViewIds.frameLayout, 1); // 0x00000001
    viewIds.put(com.welnefen.commerce.AppResources.ViewIds.detailText, 2); // 0x00000002
    viewIds.put(com.welnefen.commerce.AppResources.ViewIds.labelText, 3); // 0x00000003
    viewIds.put(com.welnefen.commerce.AppResources.ViewIds.linearLayout, 4); // 0x00000004
    viewIds.put(com.welnefen.commerce.AppResources.ViewIds.footerText, 5); // 0x00000005
    viewIds.put(com.welnefen.commerce.AppResources.ViewIds.valueText, 6); // 0x00000006
    viewIds.put(com.welnefen.commerce.AppResources.ViewIds.subtitleText, 7); // 0x00000007
    viewIds.put(com.welnefen.commerce.AppResources.ViewIds.priceText, 8); // 0x00000008
    viewIds.put(com.welnefen.commerce.AppResources.ViewIds.titleText, 9); // 0x00000009
    viewIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaButton, 10); // 0x0000000a
  }
  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public CardItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 13 is one more than the highest slot, 12 for the buy-more link (11 and 12 are found by their
    // binding_N tags). Adding a view needs a new slot here and in viewIds or the layout's tags.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
  }
  private CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the CtaButton from slot 10
    // comes first, then the frame from slot 1 and the linear layout from slot 4. If one side is
    // reordered without the other, the casts throw ClassCastException where the types differ, or
    // silently wire the wrong TextView where they match.
    super(bindingComponent, root, 0
        , (com.welnefen.commerce.customview.CtaButton) bindings[10]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // Slot 0 is the root, taken from the same array that supplied the superclass views.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first rebind, so the binding starts out pending.
    invalidateAll();
  }
  /**
   * Any nonzero value counts as pending; invalidateAll narrows it to the single bit 0x1, and
   * executeBindings resets it to 0.
   */
  private long dirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered, so the switch has no cases and every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    // Only resets the dirty bit, since this binding has no expressions to apply to the views.
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }
}
