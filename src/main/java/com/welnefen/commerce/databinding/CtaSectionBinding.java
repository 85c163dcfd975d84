/*
 * Exposes twelve views of the cta_section layout to code that inflates the layout or binds an
 * existing view of it: a CtaButton, two containers and nine TextViews. The convenience factories
 * add DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id from
 * AppResources.LayoutIds. Fields are final and set once in the constructor, so a binding keeps
 * pointing at the views it was built with.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaSectionBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final CtaButton ctaButton;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView detailText;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView extraText;

  @androidx.annotation.NonNull
  public final TextView tvLastWash;

  @androidx.annotation.NonNull
  public final TextView tvBuyMore;

  /**
   * Nine TextView arguments follow one another by position, from titleText to tvBuyMore. The
   * compiler cannot catch two of them swapped, and each field would then hold the wrong view.
   */
  protected CtaSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, FrameLayout frameLayout, LinearLayout linearLayout, TextView titleText,
      TextView subtitleText, TextView priceText, TextView detailText, TextView labelText,
      TextView valueText, TextView extraText, TextView tvLastWash, TextView tvBuyMore) {
    // Base class setup comes first, with the component, the root and the count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.extraText = extraText;
    this.tvLastWash = tvLastWash;
    this.tvBuyMore = tvBuyMore;
  }

  @androidx.annotation.NonNull
  public static CtaSectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component, which can be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CtaSectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CtaSectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the new views to root. False leaves them detached and uses root only
    // for layout parameters.
    return (CtaSectionBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.cta_section,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CtaSectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (CtaSectionBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.cta_section,
                null, false, component);
  }

  public static CtaSectionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaSectionBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Only the root view of cta_section yields this binding; the result is cast to this abstract
    // type.
    return (CtaSectionBinding)ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.cta_section);
  }
}
