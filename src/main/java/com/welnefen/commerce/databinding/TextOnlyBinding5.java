/*
 * Exposes the one TextView of the text_only_5 layout and builds instances through static
 * factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * AppResources.LayoutIds.text_only_5, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). With no bindable variables, callers write to textView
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

public abstract class TextOnlyBinding5 extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textView;

  /**
   * Keeps the looked-up TextView in the final field after initialising ViewDataBinding.
   */
  protected TextOnlyBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @androidx.annotation.NonNull
  public static TextOnlyBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the overload it reaches passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TextOnlyBinding5 bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated text_only_5 view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TextOnlyBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextOnlyBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes text_only_5 is registered to this binding type.
    return (TextOnlyBinding5)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_only_5, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextOnlyBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root and false leave the view detached for the caller to add.
    return (TextOnlyBinding5)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_only_5, null, false, component);
  }

  @Deprecated
  public static TextOnlyBinding5 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Creates no views; the view is expected to come from text_only_5.
    return (TextOnlyBinding5)ViewDataBinding.bind(component, view, AppResources.LayoutIds.text_only_5);
  }
}
