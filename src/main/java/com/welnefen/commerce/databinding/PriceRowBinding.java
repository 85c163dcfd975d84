/*
 * Binds a two-TextView row from the price row layout, one view for a title and one for a value,
 * and declares no bindable variable. The bind overloads wrap a view that is already inflated, and
 * the inflate overloads create the layout. All of them go through the ViewDataBinding base with
 * AppResources.LayoutIds.price_row and cast the result.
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

public abstract class PriceRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Both parameters are TextViews, so passing them in swapped order compiles but puts titles where
   * values belong.
   */
  protected PriceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public static PriceRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from price_row.
    return (PriceRowBinding)bind(component, view, AppResources.LayoutIds.price_row);
  }

  @NonNull
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PriceRowBinding)inflateInternal(inflater, AppResources.LayoutIds.price_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached, for the caller to
    // add to a parent.
    return (PriceRowBinding)inflateInternal(inflater, AppResources.LayoutIds.price_row, null, false, component);
  }
}
