/*
 * Wraps a FrameLayout around one included layout and forwards binding work to the included
 * binding. Invalidation, the pending check, lifecycle owner changes and rebinds all go to this
 * binding and then to the included one. A change reported by the included binding sets a flag
 * here, so the container shows as pending until its next rebind.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.AppResources;

public class RichLayoutContainerBinding extends ToolbarFrameBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    // Sized for two entries in the mapBindings array. The include belongs to the view in slot 0
    // (the root) and is placed in slot 1 with the given layout id.
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    includedLayouts.setIncludes(0, new String[]{"dc_rich_layout"},
        new int[]{1},
        new int[]{AppResources.LayoutIds.dc_rich_layout});
    // Every view except the include is reached through the root, so no id-to-slot map is needed.
    viewIdMap = null;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The container counts as pending while the included layout still has work, even when this
    // binding's own flags are clear.
    if (toolbarContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public RichLayoutContainerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {

    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2,
        includedLayouts, viewIdMap));
  }

  private RichLayoutContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for the included binding, and onFieldChange dispatches
    // that field to onChangeRichLayout.
    super(bindingComponent, root, 1
        , (com.welnefen.commerce.databinding.CardCtaBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
    );
    ;
    // Marks the included binding as contained in this one, so it is driven through this binding.
    this.setContainedBinding(this.toolbarContent);
    this.contentFrame.setTag(null);

    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets flag 1 (0x2) and drops flag 0, then invalidates the child so both rebind.
      mDirtyFlags = 0x2L;
    }
    toolbarContent.invalidateAll();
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
    switch (localFieldId) {
      case 0: {
        return onChangeRichLayout((com.welnefen.commerce.databinding.CardCtaBinding) object, fieldId);
      }
    }
    return false;
  }

  @Override protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings right after this binding clears its own flags.
    androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarContent);
  }

  /**
   * Only field id 0 from the included binding sets flag 0 (0x1); any other field id returns false
   * and leaves the flags unchanged.
   */
  private boolean onChangeRichLayout(CardCtaBinding richLayout, int fieldId) {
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
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): richLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
