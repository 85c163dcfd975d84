/*
 * Maps a FrameLayout root and a RecyclerView into TaldaviaInfoBinding and accepts a
 * TaldaviaInfoViewModel as its one variable. setVariable routes the view-model id to setViewModel,
 * which stores the model in the inherited field; every other id is refused. Construction schedules
 * a first rebind, and the lock-guarded dirty flag is the only other state.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.BR;
import com.welnefen.commerce.R;
import com.welnefen.commerce.ui.sweepstakesinfo.viewmodel.TaldaviaInfoViewModel;

public class TaldaviaInfoBinding2 extends TaldaviaInfoBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.taldaviaRecyclerView, 1);
  }
  // nonzero while a rebind is pending
  private long mDirtyFlags = -1L;
  // views
  @androidx.annotation.NonNull
  private final FrameLayout mboundView0;

  public TaldaviaInfoBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TaldaviaInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable TaldaviaInfoViewModel viewModel) {
    // Only stores the model; it does not touch the dirty flag or request a rebind.
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 2 where the other bindings use 1; any nonzero value still makes hasPendingBindings
        // return true.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // 10 is the variable id of the view model
    if (BR.viewModel == variableId) {
        // The cast throws ClassCastException for a value of any other type; null passes through
        // and clears the model.
        setViewModel((TaldaviaInfoViewModel) variable);
    }
    else {
        // Returning false tells the caller this binding has no variable with that id.
        variableSet = false;
    }
    return variableSet;
  }
}
