/*
 * Holds typed references to the views of the CART_TOTAL layout and supplies static factories that
 * either inflate that layout or attach to a view already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and each bind overload ends in the base class's bind,
 * with AppResources.LayoutIds.CART_TOTAL fixed in both. The shorter overloads only fill in
 * DataBindingUtil.getDefaultComponent(), and the nine view fields are assigned once in the
 * constructor and never change afterwards.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

/**
 * The class is abstract, so callers get instances from inflate or bind rather than by constructing
 * it.
 */
public abstract class CartTotalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  /**
   * Nothing here sets an adapter or layout manager on this list, so the caller must supply them
   * before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Three TextViews and two ImageViews share parameter types, so arguments must follow the
   * declared order; a swap still compiles but points fields at the wrong views.
   */
  protected CartTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView imageView, TextView titleText, TextView subtitleText,
      ImageView iconImage, TextView priceText, TextView detailText, TextView footerText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CartTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false: the view has no parent and no
    // layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartTotalBinding>inflateInternal(inflater, AppResources.LayoutIds.CART_TOTAL, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CartTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartTotalBinding>inflateInternal(inflater, AppResources.LayoutIds.CART_TOTAL, null, false, component);
  }

  public static CartTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a CART_TOTAL layout; the base bind's result is cast
    // to this type.
    return (CartTotalBinding)bind(component, view, AppResources.LayoutIds.CART_TOTAL);
  }
}
