/*
 * Exposes twelve views of a call-to-action layout as final public fields for callers to update
 * directly: two buttons, a plain divider View, three images, four text views, a progress bar and a
 * CtaButton. Instances come from inflating the layout or from binding an existing view tree. Every
 * overload funnels into the two that carry a component and the layout id. The constructor is
 * protected, so the subclass that finds these views supplies them.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaActionBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  /**
   * Arguments are stored by position, and several share a type. A subclass that passes two of them
   * out of order, such as titleText and subtitleText, still compiles but swaps those fields.
   */
  protected CtaActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, View divider, Button secondaryButton, ImageView leftImage,
      ImageView centerImage, ImageView rightImage, TextView titleText, TextView subtitleText,
      ProgressBar progressBar, CtaButton ctaButton, TextView priceText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.divider = divider;
    this.secondaryButton = secondaryButton;
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.ctaButton = ctaButton;
    this.priceText = priceText;
    this.detailText = detailText;
  }

  @NonNull
  public static CtaActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component, then goes through the two-argument overload, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CtaActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the new root view even when attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.ctaAction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CtaActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.ctaAction, null, false, component);
  }

  public static CtaActionBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from the call-to-action layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is typed by a cast, which fails at run time if the view carries a binding of
    // another class.
    return (CtaActionBinding)bind(component, view, AppResources.LayoutIds.ctaAction);
  }
}
