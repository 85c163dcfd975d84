/*
 * Binds R.layout.cross_state_line_error_layout to its one TextView, held in a final field. An
 * existing tree goes through ViewDataBinding.bind and a new one through
 * ViewDataBinding.inflateInternal. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). Instances come only from the static methods, since the
 * class is abstract.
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

import com.welnefen.commerce.R;

@SuppressWarnings("unchecked")
public abstract class TextLayoutBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  /**
   * Keeps the TextView found in _root in a final field; _localFieldCount is passed to
   * ViewDataBinding as given.
   */
  protected TextLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Pass the root of an inflated cross_state_line_error_layout, because the overload it calls
   * casts the result.
   */
  public static TextLayoutBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextLayoutBinding2 bindView(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view from R.layout.cross_state_line_error_layout.
    return (TextLayoutBinding2) ViewDataBinding.bind(component, view, R.layout.cross_state_line_error_layout);
  }

  /**
   * Gives back a detached root, because the component overload calls inflateInternal with a null
   * parent and attachToParent false.
   */
  @NonNull
  public static TextLayoutBinding2 inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params. Passing attachToParent true also adds the root to it.
   */
  @NonNull
  public static TextLayoutBinding2 inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but the three-argument overload above routes each call through it.
   */
  @Deprecated
  @NonNull
  public static TextLayoutBinding2 inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cross_state_line_error_layout, parent, attachToParent,
        component);
  }

  @Deprecated
  @NonNull
  public static TextLayoutBinding2 inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cross_state_line_error_layout, null, false,
        component);
  }
}
