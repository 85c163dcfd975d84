/*
 * Gives typed access to a header ConstraintLayout and the name, price and quantity texts of
 * R.layout.carwash_checkout_location_section. The binding is created by inflating that layout or
 * by wrapping an existing tree of it, and the overloads without a component reach the library
 * through the ones that take one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Holds the four id'd views of R.layout.carwash_checkout_location_section; every one must exist there, as none may be
 * null.
 */
public abstract class PriceRowBinding3 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView quantityText;

  /**
   * Stores the four views by position after handing the root and local field count to
   * ViewDataBinding, which Java requires to run first.
   */
  protected PriceRowBinding3(Object _bindingComponent, View _root, int _localFieldCount,
    ConstraintLayout headerLayout, TextView nameText, TextView priceText, TextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
  }

  @NonNull
  public static PriceRowBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceRowBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the section detached until the caller places getRoot().
    return ViewDataBinding.inflateInternal(inflater, R.layout.carwash_checkout_location_section, null, false, component);
  }

  @NonNull
  public static PriceRowBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The default component from DataBindingUtil can be null, which the component overload
    // accepts.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceRowBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.carwash_checkout_location_section, root, attachToParent, component);
  }

  /**
   * Wraps an existing section tree instead of inflating; the view passed must come from this
   * layout.
   */
  public static PriceRowBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceRowBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (PriceRowBinding3) ViewDataBinding.bind(component, view, R.layout.carwash_checkout_location_section);
  }
}
