/*
 * Gives typed access to the Button and EditText in R.layout.carwash_cart_apply_coupon. Every
 * public entry point ends in one of two library calls: ViewDataBinding.bind wraps a view tree that
 * already exists, and ViewDataBinding.inflateInternal inflates the layout first and then binds it.
 * Overloads without a component argument take it from DataBindingUtil.getDefaultComponent(). The
 * class is abstract, so callers get instances from these static methods and not from the
 * constructor.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

@SuppressWarnings("unchecked")
public abstract class ButtonEditTextLayoutBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  /**
   * Stores views already found inside _root in final fields, so they stay fixed for the binding's
   * life; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ButtonEditTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
  }

  public static ButtonEditTextLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the one-argument bindView above routes through it, so removing it
   * breaks that path too.
   */
  @Deprecated
  public static ButtonEditTextLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view came from R.layout.carwash_cart_apply_coupon.
    return (ButtonEditTextLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.carwash_cart_apply_coupon);
  }

  /**
   * The root ends up with no parent, because the component overload this calls passes null and
   * false to inflateInternal.
   */
  @NonNull
  public static ButtonEditTextLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent is used for layout params. It receives the root as a child only if
   * attachToParent is true.
   */
  @NonNull
  public static ButtonEditTextLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonEditTextLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.carwash_cart_apply_coupon, parent,
        attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ButtonEditTextLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.carwash_cart_apply_coupon, null, false,
        component);
  }
}
