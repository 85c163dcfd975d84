/*
 * Concrete binding for a layout with a root FrameLayout and a MapView, with no variables or
 * observed fields. Its only state is mDirtyFlags, read and written under the object's lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import org.maplibre.android.maps.MapView;

public class MapBinding2 extends MapFragmentBinding2  {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The map_view view goes to slot 1 and slot 0 is the root, hence two slots in mapBindings.
    sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.map_view, 1);
  }

  /**
   * Starts with every bit set, so a pending rebind is reported even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public MapBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
    this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 2, includedLayouts, sViewsWithIds));
  }
  private MapBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (FrameLayout) bindings[0]
      , (MapView) bindings[1]
      );
    this.frameLayout.setTag(null);
    setRootTag(roots);
    // Flags go from -1 to 1 here, then to 0 once executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)   {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
