/*
 * Binds the RECYCLER_LIST_10 layout, exposing a RecyclerView, an empty-state TextView and two
 * plain divider Views as public final fields. Every bind overload ends in ViewDataBinding's bind
 * helper, and every inflate overload ends in inflateInternal, both with
 * AppResources.LayoutIds.RECYCLER_LIST_10. The overloads without a component only fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

/**
 * Abstract because the concrete subclass from the data binding library finds the views and passes
 * them in.
 */
public abstract class RecyclerListBinding10 extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View footerDivider;

  /**
   * The dividers are typed as plain View because only View behaviour is exposed for them.
   * Parameter order must match field order.
   */
  protected RecyclerListBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, RecyclerView itemList, TextView emptyText, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.footerDivider = footerDivider;
  }

  public static RecyclerListBinding10 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RecyclerListBinding10 bind(@NonNull View view, @Nullable Object component) {
    // The downcast throws ClassCastException if the binding built for RECYCLER_LIST_10 is another
    // class.
    return (RecyclerListBinding10)bind(component, view, AppResources.LayoutIds.RECYCLER_LIST_10);
  }

  @NonNull
  public static RecyclerListBinding10 inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated overload below, which inflates with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RecyclerListBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
    return (RecyclerListBinding10)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.RECYCLER_LIST_10, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RecyclerListBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters apply, and the caller must add the returned root
    // view.
    return (RecyclerListBinding10)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.RECYCLER_LIST_10, null, false, component);
  }
}
