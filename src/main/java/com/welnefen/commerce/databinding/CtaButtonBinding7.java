/*
 * Exposes the four views of the CTA_BUTTON_7 layout, among them a CtaButton held as redeemButton,
 * as final fields. It also provides inflate and bind factories for that layout. The overloads
 * without a component forward to the component-taking ones with the default component, and those
 * call inflateInternal or the base bind with AppResources.LayoutIds.CTA_BUTTON_7.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaButtonBinding7 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CtaButton redeemButton;

  @NonNull
  public final TextView detailText;

  /**
   * rootLayout comes last among the fields and constructor parameters here, not first after the
   * base arguments.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * titleText and detailText share a type and must be passed in declared order.
   */
  protected CtaButtonBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CtaButton redeemButton, TextView detailText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.redeemButton = redeemButton;
    this.detailText = detailText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CtaButtonBinding7 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CtaButtonBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaButtonBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CtaButtonBinding7>inflateInternal(inflater, AppResources.LayoutIds.CTA_BUTTON_7, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CtaButtonBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CtaButtonBinding7>inflateInternal(inflater, AppResources.LayoutIds.CTA_BUTTON_7, null, false, component);
  }

  public static CtaButtonBinding7 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaButtonBinding7 bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a CTA_BUTTON_7 layout; the base bind's result is cast to this
    // type.
    return (CtaButtonBinding7)bind(component, view, AppResources.LayoutIds.CTA_BUTTON_7);
  }
}
