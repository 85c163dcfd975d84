/*
 * Binds a title and subtitle block to typed view references: a ConstraintLayout root holds a
 * LinearLayout with a title, a subtitle and a divider. It has no variables and observes no fields.
 * The constructor passes all views, root included, to the superclass, tags the root and marks the
 * binding dirty. The dirty flag is the only state changed afterwards.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class TitleSubtitleBinding2 extends LinearContentBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Slots in the mapBindings array: container 1, title 2, subtitle 3, divider 4, with the root in
   * slot 0.
   */
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.ViewIds.title_subtitle_container, 1);
    viewIdMap.put(AppResources.ViewIds.title_subtitle_title, 2);
    viewIdMap.put(AppResources.ViewIds.title_subtitle_subtitle, 3);
    viewIdMap.put(AppResources.ViewIds.title_subtitle_divider, 4);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public TitleSubtitleBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {

    // The count 5 covers the root plus four mapped views.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5,
        includedLayouts, viewIdMap));
  }

  private TitleSubtitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass parameter order runs divider (4), title (2), subtitle (3), container (1),
    // root (0). The root is therefore reached as the inherited constraintContent field.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    );
    ;
    // Removes the root's lookup tag so that setRootTag can attach this binding to it.
    this.constraintContent.setTag(null);

    this.setRootTag(root);
    // The field initializer set all ones during construction; this narrows the flags to 0x1 and
    // schedules the first rebind.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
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
    return false;
  }

  @Override protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
