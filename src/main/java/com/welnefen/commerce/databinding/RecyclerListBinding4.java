/*
 * Declares the typed holder for the recycler list layout: a separator view and a RecyclerView,
 * stored once by the protected constructor. Static bind and inflate overloads call the
 * ViewDataBinding library with the RECYCLER_LIST layout id and cast the result to this type. They
 * fill in DataBindingUtil's default component when the caller gives none.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.recyclerView = recyclerView;
  }

  /**
   * Binds a view already inflated from the recycler list layout, using the default component.
   */
  public static RecyclerListBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding4 bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerListBinding4)bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.RECYCLER_LIST);
  }

  @NonNull
  public static RecyclerListBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflated tree is added to root before the cast
    // binding is returned.
    return (RecyclerListBinding4)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.RECYCLER_LIST, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerListBinding4)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.RECYCLER_LIST, null, false, component);
  }
}
