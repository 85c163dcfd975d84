/*
 * Binds a card layout that embeds two copies of item_layout_rewards_balance, each with its own
 * LabelValueBinding, and has no variables of its own. The static tables give mapBindings sixteen
 * slots: the root, the container holding both includes, the two included bindings and twelve
 * id-tagged views. Dirty bits 1 and 2 record a whole-binding change in either included binding,
 * and bit 4 records a full invalidation. executeBindings clears the bits and then runs each
 * included binding. The lifecycle owner, pending-binding checks and invalidation are all forwarded
 * to both included bindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class RewardsBalanceBinding extends CardItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // 16 is the slot count. setIncludes says the view in slot 1 holds the two includes, whose
    // bindings go to slots 2 and 3; both are built from the same layout id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    includedLayouts.setIncludes(1, 
        new String[] {"item_layout_rewards_balance", "item_layout_rewards_balance"},
        new int[] {2, 3},
        new int[] {com.welnefen.commerce.AppResources.LayoutIds.ITEM_LAYOUT_REWARDS_BALANCE,
        com.welnefen.commerce.AppResources.LayoutIds.ITEM_LAYOUT_REWARDS_BALANCE});
    // Id-tagged views take slots 4 through 15, since slots 0 to 3 go to the root, the include
    // container and the two includes.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.BALANCE_ICON, 4);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.TITLE_TEXT, 5);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.TITLE_LAYOUT, 6);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.SUBTITLE_TEXT, 7);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.BALANCE_VALUE, 8);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.REWARDS_VALUE, 9);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.BALANCE_LAYOUT, 10);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.REWARDS_LABEL, 11);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.REWARDS_TITLE, 12);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.CONTENT_CONTAINER, 13);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.CTA_BUTTON, 14);
    viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.BARRIER, 15);
  }

  private long mDirtyFlags = -1;
  public RewardsBalanceBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts,
        viewsWithIds));
  }
  /**
   * Returns true only for fieldId 0, ORing bit 1 into the flags. For example, flags of 0 become 1,
   * and a later rewards change makes them 3. Any other field id leaves the flags alone and returns
   * false.
   */
  private boolean onChangeBalanceItem(LabelValueBinding BalanceItem, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
  /**
   * Same as the balance handler, but sets bit 2, so the two included bindings can be told apart in
   * the flags.
   */
  private boolean onChangeRewardsItem(LabelValueBinding RewardsItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  /**
   * Passes the same owner to both included bindings, so they follow this binding's lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.firstLabelValue.setLifecycleOwner(lifecycleOwner);
    this.secondLabelValue.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first; otherwise either included binding with pending work makes the
    // whole card pending.
    if (firstLabelValue.hasPendingBindings()) {
      return true;
    }
    if (secondLabelValue.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 4 rather than ORing, which drops bits 1 and 2. Both included bindings are then
        // invalidated so they rebind too.
        mDirtyFlags = 4;
    }
    firstLabelValue.invalidateAll();
    secondLabelValue.invalidateAll();

    // rebind if needed
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 goes to the balance handler and 1 to the rewards handler, matching the local
    // field count of 2 passed to the superclass. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeBalanceItem((LabelValueBinding) object, fieldId);
      case 1 :
        return onChangeRewardsItem((LabelValueBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the included bindings run, so each of them does its own pending
    // work in this same pass.
    executeBindingsOn(firstLabelValue);
    executeBindingsOn(secondLabelValue);
  }

  private RewardsBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 2 is the local field count. The arguments follow the superclass parameter order, with the
      // two included bindings taken from slots 2 and 3.
      super(bindingComponent, root, 2
      , (androidx.constraintlayout.widget.Barrier) bindings[15]
      , (android.widget.Button) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (LabelValueBinding) bindings[2]
      , (LabelValueBinding) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[8]
      );
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    // Marks both included bindings as contained in this one before the first invalidateAll.
    setContainedBinding(this.firstLabelValue);
    setContainedBinding(this.secondLabelValue);
    setRootTag(root);
    invalidateAll();
  }

}
