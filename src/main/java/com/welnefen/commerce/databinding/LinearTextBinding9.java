/*
 * Gives typed access to a LinearLayout and two TextViews of the linear_text_9 layout. Callers
 * obtain it by inflating the layout or by binding a view already inflated from it. Both routes
 * pass the layout id from AppResources.LayoutIds to ViewDataBinding and cast the returned binding
 * to this class, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding9 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final LinearLayout containerLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  /**
   * titleText and valueText are both TextViews matched by position, so exchanging them compiles
   * and silently swaps which view each field holds.
   */
  protected LinearTextBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @androidx.annotation.NonNull
  public static LinearTextBinding9 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LinearTextBinding9 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LinearTextBinding9 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the inflated views join root. Otherwise root, if not null, only
    // supplies layout parameters.
    return (LinearTextBinding9)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.linear_text_9,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LinearTextBinding9 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (LinearTextBinding9)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.linear_text_9,
                null, false, component);
  }

  public static LinearTextBinding9 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearTextBinding9 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of linear_text_9 for this binding to be returned.
    return (LinearTextBinding9)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.linear_text_9);
  }
}
