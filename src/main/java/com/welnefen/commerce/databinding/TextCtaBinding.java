/*
 * Declares typed fields for a title text and a CtaButton, plus the factories that make a concrete
 * binding for the empty_carwash_cart_item layout. Each inflate and bind overload ends in the data
 * binding library with that layout id. The overloads without a component argument pass the default
 * component.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Base binding for a text above a call-to-action button.
 */
public abstract class TextCtaBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final com.welnefen.commerce.customview.CtaButton actionButton;

  /**
   * The concrete subclass supplies both views already cast, and neither field changes after
   * construction.
   */
  protected TextCtaBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.TextView titleText, com.welnefen.commerce.customview.CtaButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  @androidx.annotation.NonNull
  public static TextCtaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root is used only
    // for layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextCtaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // A layout id that maps to a different binding class would make this cast fail.
    return (TextCtaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.empty_carwash_cart_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static TextCtaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextCtaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned view.
    return (TextCtaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.empty_carwash_cart_item, null, false, component);
  }

  public static TextCtaBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextCtaBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view that was inflated elsewhere from this layout.
    return (TextCtaBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.R.layout.empty_carwash_cart_item);
  }
}
