/*
 * Binding base for the TWO_TEXT4 layout, exposing two TextViews as final fields. It has no
 * bindable variables, so callers set the text on these views themselves. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with the TWO_TEXT4 id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import com.welnefen.commerce.AppResources;

/**
 * Abstract; instances come back from the factories as a subclass.
 */
public abstract class TwoTextBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Stores both text views and passes the local field count up to the base class.
   */
  protected TwoTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Wraps an already inflated TWO_TEXT4 view using the default component.
   */
  public static TwoTextBinding4 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoTextBinding4 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (TwoTextBinding4) ViewDataBinding.bind(component, view, AppResources.LayoutIds.TWO_TEXT4);
  }

  @NonNull
  public static TwoTextBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, so the view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoTextBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoTextBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view only when attachToRoot is true.
    return (TwoTextBinding4) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TWO_TEXT4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TwoTextBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, returning a detached view.
    return (TwoTextBinding4) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TWO_TEXT4, null, false, component);
  }
}
