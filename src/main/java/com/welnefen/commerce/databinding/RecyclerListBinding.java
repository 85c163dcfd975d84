/*
 * Wraps the recycler list layout, which exposes a single RecyclerView and no bindable variables.
 * The bind factories attach to an inflated view, and the inflate factories create the layout. Each
 * one passes AppResources.LayoutIds.recycler_list to the ViewDataBinding base and casts the result
 * to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  /**
   * _localFieldCount is forwarded unchanged, and itemList is stored for callers to attach an
   * adapter and layout manager.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }

  public static RecyclerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from recycler_list for the cast to hold.
    return (RecyclerListBinding)bind(component, view, AppResources.LayoutIds.recycler_list);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated list is also added to root, otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerListBinding)inflateInternal(inflater, AppResources.LayoutIds.recycler_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return (RecyclerListBinding)inflateInternal(inflater, AppResources.LayoutIds.recycler_list, null, false, component);
  }
}
