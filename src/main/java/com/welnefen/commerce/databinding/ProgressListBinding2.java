/*
 * Abstract binding for the progressList layout, holding a ProgressBar and a RecyclerView as final
 * fields assigned once in the constructor. Static inflate methods create the view tree from the
 * progressList layout id, and the bind methods wrap an existing one. The forms without a component
 * use DataBindingUtil's default.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding2 extends androidx.databinding.ViewDataBinding {

  /**
   * Only the reference is stored; this class never changes its visibility or progress.
   */
  @androidx.annotation.NonNull
  public final ProgressBar loadingBar;

  /**
   * No adapter or layout manager is set on it here.
   */
  @androidx.annotation.NonNull
  public final RecyclerView itemList;

  protected ProgressListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingBar, RecyclerView itemList) {
    // Must run before the fields are assigned; the local field count sizes the superclass's
    // observer table.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBar = loadingBar;
    this.itemList = itemList;
  }

  @androidx.annotation.NonNull
  public static ProgressListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a tree that has no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ProgressListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProgressListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With a null root, the layout_ attributes on the inflated root are not resolved against a
    // parent.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.progressList, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProgressListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.progressList, null, false, component);
  }

  public static ProgressListBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressListBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks the binding up by the progressList layout id, then casts the result to this type.
    return (ProgressListBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.progressList);
  }
}
