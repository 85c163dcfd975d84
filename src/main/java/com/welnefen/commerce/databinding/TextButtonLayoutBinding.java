/*
 * Exposes the TextView and Button of R.layout.cart_applied_coupon through final typed fields.
 * Binding an inflated tree goes through ViewDataBinding.bind, and inflating plus binding in one
 * step goes through ViewDataBinding.inflateInternal. Overloads that leave out the component take
 * it from DataBindingUtil.getDefaultComponent() and then call the deprecated overloads that accept
 * one. The class is abstract, so instances come from these methods.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

@SuppressWarnings("unchecked")
public abstract class TextButtonLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button button;

  /**
   * Both views arrive already located in _root and cannot be changed after this; _localFieldCount
   * is handed to ViewDataBinding unchanged.
   */
  protected TextButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.button = button;
  }

  /**
   * Expects the root view of an inflated cart_applied_coupon layout, because the overload it calls
   * casts the result.
   */
  public static TextButtonLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextButtonLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.cart_applied_coupon.
    return (TextButtonLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.cart_applied_coupon);
  }

  /**
   * The returned root has no parent, since the component overload passes a null parent and
   * attachToParent false.
   */
  @NonNull
  public static TextButtonLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies the root's layout params. The root is added to it only when attachToParent is
   * true.
   */
  @NonNull
  public static TextButtonLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextButtonLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cart_applied_coupon, parent,
        attachToParent, component);
  }

  /**
   * Deprecated, yet the one-argument inflateBinding depends on it.
   */
  @Deprecated
  @NonNull
  public static TextButtonLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cart_applied_coupon, null, false,
        component);
  }
}
