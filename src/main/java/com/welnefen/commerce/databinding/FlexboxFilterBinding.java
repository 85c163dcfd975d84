/*
 * Binding base for the FLEXBOX_FILTER layout, exposing a FlexboxLayout, two text views, an icon
 * and four spinners as final public fields. It has no bindable properties, so callers fill the
 * spinners and chip container themselves through these references. Static factories either bind an
 * already inflated view or inflate the layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and then delegate to the component overloads.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract; instances come only from the static factories below.
 */
public abstract class FlexboxFilterBinding extends ViewDataBinding {
  /**
   * A FlexboxLayout wraps its children onto new lines when they run out of width, so any number of
   * child views can be added here.
   */
  @NonNull
  public final FlexboxLayout chipLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * The four spinners are exposed directly; adapters and selection listeners must be attached by
   * the caller.
   */
  @NonNull
  public final Spinner sortSpinner;

  @NonNull
  public final Spinner filterSpinner;

  @NonNull
  public final Spinner regionSpinner;

  @NonNull
  public final Spinner storeSpinner;

  /**
   * Stores each view in its field; _localFieldCount goes to the base class for tracking observable
   * fields.
   */
  protected FlexboxFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout chipLayout, TextView titleText, TextView subtitleText, ImageView iconImage,
      Spinner sortSpinner, Spinner filterSpinner, Spinner regionSpinner, Spinner storeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipLayout = chipLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.sortSpinner = sortSpinner;
    this.filterSpinner = filterSpinner;
    this.regionSpinner = regionSpinner;
    this.storeSpinner = storeSpinner;
  }

  /**
   * Wraps a view already inflated from FLEXBOX_FILTER with the default component.
   */
  public static FlexboxFilterBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlexboxFilterBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this abstract type.
    return (FlexboxFilterBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.FLEXBOX_FILTER);
  }

  @NonNull
  public static FlexboxFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlexboxFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlexboxFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path for this binding ends in inflateInternal with the FLEXBOX_FILTER id.
    return (FlexboxFilterBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.FLEXBOX_FILTER, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlexboxFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned view is detached.
    return (FlexboxFilterBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.FLEXBOX_FILTER, null, false, component);
  }
}
