/*
 * Binding base for the SINGLE_TEXT16 layout, whose only exposed view is a single TextView. Its
 * static factories either bind an existing view or inflate the layout, and each ends in
 * ViewDataBinding.bind or inflateInternal with that id. The overloads without a component use the
 * default one.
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
 * Abstract; the factories return a subclass of it.
 */
public abstract class SingleTextBinding16 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Stores the single view and passes the local field count up to the base class.
   */
  protected SingleTextBinding16(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Wraps an already inflated SINGLE_TEXT16 view using the default component.
   */
  public static SingleTextBinding16 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTextBinding16 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The bound result is cast to this abstract type.
    return (SingleTextBinding16) ViewDataBinding.bind(component, view, AppResources.LayoutIds.SINGLE_TEXT16);
  }

  @NonNull
  public static SingleTextBinding16 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, so the view is not attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleTextBinding16 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with DataBindingUtil.getDefaultComponent() filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleTextBinding16 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and receives the view only when attachToRoot is true.
    return (SingleTextBinding16) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.SINGLE_TEXT16, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SingleTextBinding16 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false to inflateInternal.
    return (SingleTextBinding16) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.SINGLE_TEXT16, null, false, component);
  }
}
