/*
 * Exposes the title and subtitle TextViews of the two_text_5 layout and creates instances through
 * static factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with AppResources.LayoutIds.two_text_5, and the overloads without a component argument supply
 * the default component. There are no bindable variables, so both texts are set on the views
 * directly.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class TwoTextBinding5 extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  /**
   * Both views share a type, so swapping the last two arguments compiles but exchanges title and
   * subtitle.
   */
  protected TwoTextBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @androidx.annotation.NonNull
  public static TwoTextBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TwoTextBinding5 bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing two_text_5 view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TwoTextBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TwoTextBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes two_text_5 maps to this binding type. When attachToRoot is true the view is
    // added to root.
    return (TwoTextBinding5)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.two_text_5, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TwoTextBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null root and false, so the caller attaches the returned view.
    return (TwoTextBinding5)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.two_text_5, null, false, component);
  }

  @Deprecated
  public static TwoTextBinding5 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Maps views from the given tree instead of creating new ones.
    return (TwoTextBinding5)ViewDataBinding.bind(component, view, AppResources.LayoutIds.two_text_5);
  }
}
