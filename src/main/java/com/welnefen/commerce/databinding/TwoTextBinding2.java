/*
 * Binds the TWO_TEXT_2 layout, exposing its two TextViews as titleText and subtitleText. bind
 * wraps an already inflated view, and inflate builds a new tree, both through ViewDataBinding
 * helpers with AppResources.LayoutIds.TWO_TEXT_2. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component overloads.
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
 * Abstract because the concrete subclass from the data binding library finds both text views.
 */
public abstract class TwoTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The title view comes first and the subtitle second, and the concrete subclass must pass them
   * in that order.
   */
  protected TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static TwoTextBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static TwoTextBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The downcast fails with ClassCastException if TWO_TEXT_2 is bound by another class.
    return (TwoTextBinding2)bind(component, view, AppResources.LayoutIds.TWO_TEXT_2);
  }

  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root contributes layout parameters, and the tree is added to root only when attachToRoot is
    // true.
    return (TwoTextBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TWO_TEXT_2, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view stays detached and gets no parent layout parameters.
    return (TwoTextBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TWO_TEXT_2, null, false, component);
  }
}
