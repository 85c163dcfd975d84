/*
 * Binds the expandable row layout by walking its view tree once and handing the eight views it
 * finds to the ExpandableRowBinding superclass, in the order that superclass expects. It declares
 * no variables or expressions. Binding state is a single dirty-flag word: invalidateAll sets a bit
 * and requests a rebind, and executeBindings only clears the word.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

public class ExpandableTextItemBinding extends ExpandableRowBinding  {

  /**
   * A null value means the layout embeds no included layouts.
   */
  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each view id is paired with its slot in the array that mapBindings fills. Slots 1 to 8 come
    // from this table, and slot 0 is the root layout.
    sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.expandable_text, 1);
    sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.image_button, 2);
    sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.first_text, 3);
    sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.third_text, 4);
    sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.second_text, 5);
    sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.action_button, 6);
    sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.first_view, 7);
    sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.second_view, 8);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  public ExpandableTextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Nine slots cover the root plus the eight ids in the table.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ExpandableTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the slot numbers. For example, image_button is registered as 2, so
    // bindings[2] is cast to ImageButton and passed first. Changing a slot in the table without
    // changing the matching index here would cast the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (com.welnefen.commerce.customview.ExpandableTextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[6]
        );
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left by the tree scan so the root holds no binding marker of its own.
    this.mRootLayout.setTag(null);
    // Stores this binding on the root view so that it can later be looked up from that view.
    setRootTag(root);
    // Marks the binding dirty as its last construction step, so the first pass runs only after
    // every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value with a single bit, and still counts as pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it on this thread immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag word counts as pending, including the all-ones value the field starts
      // with before the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Nothing is stored, and the method returns true whatever variableId is.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false reports that no view needs refreshing after a field change.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to apply, so a pass only resets the flags, after which
        // hasPendingBindings reports false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
