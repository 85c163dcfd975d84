/*
 * Concrete binding for a layout whose ConstraintLayout root includes chalk_tab_bar and holds a
 * FrameLayout with id content. The public constructor has mapBindings fill three slots (0 root, 1
 * included binding, 2 frame), and the private one passes the frame and the included binding to
 * FrameContainerBinding5. A change reported for the included binding sets bit 0 of dirtyFlags and
 * invalidateAll sets bit 1. Rebinds, pending checks and the lifecycle owner are all passed down to
 * contentBinding.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.R;

public class TabBarContentBinding extends FrameContainerBinding5 {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    includes = new ViewDataBinding.IncludedLayouts(3);
    // Root slot 0 includes chalk_tab_bar, and mapBindings puts its binding in slot 1.
    includes.setIncludes(
      0,
      new String[] {"chalk_tab_bar"},
      new int[] {1},
      new int[] {R.layout.chalk_tab_bar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.content, 2);
  }

  // bit 0: included tab bar changed, bit 1: full rebind requested
  private long dirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public TabBarContentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private TabBarContentBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 gives one observed slot, id 0, which onFieldChange routes to
    // onChangeTabBar.
    super(bindingComponent, root, 1, (FrameLayout) bindings[2], (RadioGroupBinding) bindings[1]
     );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the parent of contentBinding, so a rebind the child requests is run
    // through this binding.
    setContainedBinding(contentBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is bit 1; from the starting -1, the constructor's call leaves dirtyFlags at 2.
        dirtyFlags = 2;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Even with its own flags clear, work pending in the included binding counts, because
    // executeBindings runs it.
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so observers in the included layout use the same owner.
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTabBar((RadioGroupBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTabBar(RadioGroupBinding TabBar, int fieldId) {
    // 0 stands for a change of all fields
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Runs the pending bindings of the included layout after this binding's own flags are cleared.
    executeBindingsOn(contentBinding);
  }
}
