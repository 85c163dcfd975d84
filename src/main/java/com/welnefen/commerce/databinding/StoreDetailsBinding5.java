/*
 * Binds a store details screen: a ConstraintLayout root with text and divider views, a grid, a
 * list and two included layouts. Own state is three dirty flags: one for each include and one for
 * a full refresh. The pending check, invalidation, lifecycle owner and rebinds go to this binding
 * first and then to both includes. When either include reports a change through onFieldChange, its
 * flag is set here, so the screen stays pending until executeBindings clears the flags and runs
 * the includes' bindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.AppResources;

public class StoreDetailsBinding5 extends GroupGridBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    // The array has 15 slots. The hours layout belongs to the root's include set (index 0) and
    // goes in slot 3; the address and delivery layout belongs to the view in slot 1 and goes in
    // slot 2.
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    includedLayouts.setIncludes(0, new String[]{"store_details_hours"},
        new int[]{3},
        new int[]{AppResources.LayoutIds.store_details_hours});
    includedLayouts.setIncludes(1, new String[]{"store_details_address_delivery"},
        new int[]{2},
        new int[]{AppResources.LayoutIds.store_details_address_delivery});
    // Maps the remaining view ids to slots 4 through 14. Together with the root and slots 1 to 3
    // this fills all 15 slots.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.ViewIds.store_details_title, 4);
    viewIdMap.put(AppResources.ViewIds.store_details_top_divider, 5);
    viewIdMap.put(AppResources.ViewIds.store_details_subtitle, 6);
    viewIdMap.put(AppResources.ViewIds.store_details_divider, 7);
    viewIdMap.put(AppResources.ViewIds.store_details_section_divider, 8);
    viewIdMap.put(AppResources.ViewIds.store_details_grid, 9);
    viewIdMap.put(AppResources.ViewIds.store_details_grid_group, 10);
    viewIdMap.put(AppResources.ViewIds.store_details_bottom_divider, 11);
    viewIdMap.put(AppResources.ViewIds.store_details_list, 12);
    viewIdMap.put(AppResources.ViewIds.store_details_label, 13);
    viewIdMap.put(AppResources.ViewIds.store_details_label_group, 14);
  }

  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even with clear local flags, the screen is pending while either include still has work.
    if (headerSection.hasPendingBindings()) {
      return true;
    }
    if (itemPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public StoreDetailsBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {

    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15,
        includedLayouts, viewIdMap));
  }

  private StoreDetailsBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 reserves fields 0 and 1 for the includes. The views follow the
    // superclass parameter order, not slot order; for example, slot 3 (the hours include) comes
    // seventh and slot 1, the LinearLayout holding the other include, comes tenth.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (androidx.gridlayout.widget.GridLayout) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[11]
        , (com.welnefen.commerce.databinding.ElevenTextBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (com.welnefen.commerce.databinding.ThreeLabelBinding) bindings[2]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
    );
    ;
    // Both includes are registered as contained in this binding, so they are driven through it.
    this.setContainedBinding(this.itemPanel);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 carries a lookup tag because the layout places an include inside it; that tag is
    // cleared as it is for the root.
    this.secondLinearContent.setTag(null);
    this.setContainedBinding(this.headerSection);

    this.setRootTag(root);
    // The all-ones initializer has run after the super call, so this sets flag 2 (0x4) and
    // invalidates both includes.
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerSection.setLifecycleOwner(lifecycleOwner);
    itemPanel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops flags 0 and 1; for example, 0x3 becomes 0x4.
      mDirtyFlags = 0x4L;
    }
    headerSection.invalidateAll();
    itemPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
    switch (localFieldId) {
      default: {
        return true;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 arrives as the hours binding and local field 1 as the address and delivery
    // binding. Any other id returns false.
    switch (localFieldId) {
      case 0: {
        return onHoursChanged((com.welnefen.commerce.databinding.ElevenTextBinding) object, fieldId);
      }
      case 1: {
        return onAddressDeliveryChanged(
            (com.welnefen.commerce.databinding.ThreeLabelBinding) object, fieldId);
      }
    }
    return false;
  }

  @Override protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Includes run after this binding clears its flags. Both run on every pass, whichever flag was
    // set.
    androidx.databinding.ViewDataBinding.executeBindingsOn(headerSection);
    androidx.databinding.ViewDataBinding.executeBindingsOn(itemPanel);
  }

  /**
   * Field id 0 sets flag 0 (0x1). If the address include also changes, the flags become 0x3 until
   * executeBindings resets them to 0.
   */
  private boolean onHoursChanged(ElevenTextBinding HoursChanged, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Field id 0 sets flag 1 (0x2); other field ids leave the flags unchanged and return false.
   */
  private boolean onAddressDeliveryChanged(ThreeLabelBinding AddressDeliveryChanged, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hours
      flag 1 (0x2L): addressDelivery
      flag 2 (0x4L): null
    flag mapping end*/
}
