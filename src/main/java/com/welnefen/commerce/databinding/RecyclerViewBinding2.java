/*
 * Gives typed access to the single RecyclerView in the recycler_list layout, assigned once by a
 * subclass constructor. Static inflate overloads build the layout and bind overloads wrap an
 * existing root. Each overload that omits a component supplies the process-wide default before
 * calling ViewDataBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class RecyclerViewBinding2 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerList;

  protected RecyclerViewBinding2(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerList) {
    // The base constructor records the root and the observed-field count before recyclerList is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
  }

  @androidx.annotation.NonNull
  public static RecyclerViewBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerViewBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters to the new tree. A null root
    // supplies none.
    return (RecyclerViewBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.recycler_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RecyclerViewBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerViewBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The returned tree has no parent, so the caller must add it before it is shown.
    return (RecyclerViewBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.recycler_list, null, false, component);
  }

  public static RecyclerViewBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewBinding2 bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of recycler_list for the cast to this type to succeed.
    return (RecyclerViewBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.recycler_list);
  }
}
