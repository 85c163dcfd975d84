/*
 * Exposes the single TextView of the SINGLE_TEXT_21 layout and provides inflate and bind factories
 * that call inflateInternal or the base bind with AppResources.LayoutIds.SINGLE_TEXT_21, using
 * DataBindingUtil's default component when none is passed.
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

public abstract class SingleTextBinding21 extends ViewDataBinding {
  /**
   * titleText is the only view field this binding holds.
   */
  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is handed to the base class, which uses it for its own observed-field
   * tracking.
   */
  protected SingleTextBinding21(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static SingleTextBinding21 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleTextBinding21 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, possibly null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleTextBinding21 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added under root; with false, root only provides layout
    // params.
    return ViewDataBinding.<SingleTextBinding21>inflateInternal(inflater, AppResources.LayoutIds.SINGLE_TEXT_21, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SingleTextBinding21 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleTextBinding21>inflateInternal(inflater, AppResources.LayoutIds.SINGLE_TEXT_21, null, false, component);
  }

  public static SingleTextBinding21 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTextBinding21 bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a SINGLE_TEXT_21 layout and casts the base bind's result to this
    // type.
    return (SingleTextBinding21)bind(component, view, AppResources.LayoutIds.SINGLE_TEXT_21);
  }
}
