/*
 * Exposes the views of the detail_grid layout, including two child bindings and twelve value
 * TextViews, and builds instances through static factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with AppResources.LayoutIds.detail_grid.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent(). The fields are
 * final and set once by the constructor, and the class has no bindable variables to set.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Binding for detail_grid. It has a title, a divider, two badges typed ProductTileBinding and ConstraintDetailsBinding, a
 * details container and twelve value TextViews.
 */
public abstract class DetailGridBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final View dividerView;

  /**
   * A binding object, not a view, so its own views are reached through it. footerBadge has a
   * different binding type.
   */
  @androidx.annotation.NonNull
  public final ProductTileBinding headerBadge;

  @androidx.annotation.NonNull
  public final ConstraintDetailsBinding footerBadge;

  /**
   * Typed as LinearLayout, so callers can add or remove child views here.
   */
  @androidx.annotation.NonNull
  public final LinearLayout detailsContainer;

  /**
   * The twelve value fields are distinguished only by their ordinal names, and each maps to the
   * constructor parameter of the same name.
   */
  @androidx.annotation.NonNull
  public final TextView firstValue;

  @androidx.annotation.NonNull
  public final TextView secondValue;

  @androidx.annotation.NonNull
  public final TextView thirdValue;

  @androidx.annotation.NonNull
  public final TextView fourthValue;

  @androidx.annotation.NonNull
  public final TextView fifthValue;

  @androidx.annotation.NonNull
  public final TextView sixthValue;

  @androidx.annotation.NonNull
  public final TextView seventhValue;

  @androidx.annotation.NonNull
  public final TextView eighthValue;

  @androidx.annotation.NonNull
  public final TextView ninthValue;

  @androidx.annotation.NonNull
  public final TextView tenthValue;

  @androidx.annotation.NonNull
  public final TextView eleventhValue;

  @androidx.annotation.NonNull
  public final TextView twelfthValue;

  /**
   * Twelve consecutive TextView parameters mean a misordered call still compiles but puts values
   * into the wrong views. Keep the argument order matched to the fields.
   */
  protected DetailGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View dividerView, ProductTileBinding headerBadge, ConstraintDetailsBinding footerBadge,
      LinearLayout detailsContainer, TextView firstValue, TextView secondValue, TextView thirdValue,
      TextView fourthValue, TextView fifthValue, TextView sixthValue, TextView seventhValue,
      TextView eighthValue, TextView ninthValue, TextView tenthValue, TextView eleventhValue,
      TextView twelfthValue) {
    // _localFieldCount goes unchanged to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.headerBadge = headerBadge;
    this.footerBadge = footerBadge;
    this.detailsContainer = detailsContainer;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.seventhValue = seventhValue;
    this.eighthValue = eighthValue;
    this.ninthValue = ninthValue;
    this.tenthValue = tenthValue;
    this.eleventhValue = eleventhValue;
    this.twelfthValue = twelfthValue;
  }

  @androidx.annotation.NonNull
  public static DetailGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, so the result has no parent and is not attached to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DetailGridBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated detail_grid view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DetailGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted. The root and attach choice come from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The cast assumes detail_grid
    // maps to this binding type.
    return (DetailGridBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.detail_grid, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null root and false, so layout parameters from a parent are not applied and the
    // caller attaches the view.
    return (DetailGridBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.detail_grid, null, false, component);
  }

  @Deprecated
  public static DetailGridBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Creates no views; it maps the given view's tree, which is expected to come from detail_grid.
    return (DetailGridBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.detail_grid);
  }
}
