/*
 * Gives access to three TextViews of the single_wash_details_item layout. It takes the layout from
 * the R.layout id, where the other bindings here use AppResources.LayoutIds. Inflation goes
 * through ViewDataBinding.inflateInternal and binding an existing view through
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used whenever the caller gives no
 * component.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Three TextViews of the single_wash_details_item layout, held in first, second and third order.
 */
public abstract class ThreeTextBinding3 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  /**
   * All three views are TextViews taken by position, so swapping firstText, secondText or
   * thirdText compiles but binds each field to a different view.
   */
  protected ThreeTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @androidx.annotation.NonNull
  public static ThreeTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and the default component are used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ThreeTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ThreeTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the inflated views to root. False keeps them detached and only
    // borrows root's layout parameters.
    return (ThreeTextBinding3)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.single_wash_details_item,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ThreeTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent means the root's parent-dependent layout attributes are not applied.
    return (ThreeTextBinding3)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.R.layout.single_wash_details_item,
                null, false, component);
  }

  public static ThreeTextBinding3 bind(@androidx.annotation.NonNull View view) {
    // Forwards with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeTextBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of single_wash_details_item.
    return (ThreeTextBinding3)ViewDataBinding.bind(component, view, com.welnefen.commerce.R.layout.single_wash_details_item);
  }
}
