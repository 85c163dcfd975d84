/*
 * Typed handle to the recycler_list14 layout: a LinearLayout holding a title TextView and a
 * RecyclerView. The constructor only stores views a subclass resolved. The static overloads
 * inflate or bind this layout through ViewDataBinding and cast the result, using DataBindingUtil's
 * default component unless one is passed in.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding14 extends ViewDataBinding {

  public final @NonNull LinearLayout container;

  public final @NonNull TextView titleText;

  public final @NonNull RecyclerView itemList;

  /**
   * The count is forwarded to ViewDataBinding, which sizes its observer slots from it.
   */
  protected RecyclerListBinding14(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final LinearLayout container, final TextView titleText, final RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.itemList = itemList;
  }

  /**
   * Passes the parent and attach flag through; with attachToRoot true the inflated view is added
   * to root.
   */
  public static @NonNull RecyclerListBinding14 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull RecyclerListBinding14 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (RecyclerListBinding14) inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.recycler_list14, root, attachToRoot, bindingComponent);
  }

  /**
   * Shorthand for the detached inflate with the default component.
   */
  public static @NonNull RecyclerListBinding14 inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull RecyclerListBinding14 inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // Forces a null parent and no attachment.
    return (RecyclerListBinding14) inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.recycler_list14, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static RecyclerListBinding14 bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding14 bind(@NonNull final View view, @Nullable final Object bindingComponent) {
    return (RecyclerListBinding14) bind(bindingComponent, view, com.welnefen.commerce.AppResources.LayoutIds.recycler_list14);
  }
}
