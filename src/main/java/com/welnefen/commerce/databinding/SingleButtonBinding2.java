/*
 * Holds the single Button of the single_button_2 layout and is obtained by inflating that layout
 * or by binding a view already inflated from it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id from
 * AppResources.LayoutIds and cast the result to this abstract type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding2 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final Button actionButton;

  protected SingleButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    // The base class is set up with the component, root view and observed field count before the
    // button is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  @androidx.annotation.NonNull
  public static SingleButtonBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null, and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SingleButtonBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SingleButtonBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With a null root, attachToRoot has no effect and the layout gets no parent layout
    // parameters.
    return (SingleButtonBinding2)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.single_button_2,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SingleButtonBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (SingleButtonBinding2)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.single_button_2,
                null, false, component);
  }

  public static SingleButtonBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleButtonBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Only the root of single_button_2 gives this binding.
    return (SingleButtonBinding2)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.single_button_2);
  }
}
