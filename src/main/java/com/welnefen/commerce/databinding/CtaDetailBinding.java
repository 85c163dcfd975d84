/*
 * Exposes the eleven views of the CTA_DETAIL layout as public final fields and provides static
 * factories that create or wrap the binding for that layout. The one- and three-argument inflate
 * methods fill in DataBindingUtil.getDefaultComponent() and delegate to overloads that call
 * ViewDataBinding.inflateInternal, while bind(View) delegates to bind(View, Object). Each path
 * passes AppResources.LayoutIds.CTA_DETAIL, so the id and the field set must describe the same
 * layout.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaDetailBinding extends ViewDataBinding {
  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final TextView captionText;

  protected CtaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, ImageView heroImage, FrameLayout imageFrame, LinearLayout infoRow,
      TextView titleText, TextView subtitleText, TextView priceText, TextView oldPriceText,
      TextView badgeText, TextView footnoteText, TextView captionText) {
    // Fields are assigned only after the superclass is set up; being final, they cannot be pointed
    // at other views later.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.heroImage = heroImage;
    this.imageFrame = imageFrame;
    this.infoRow = infoRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.badgeText = badgeText;
    this.footnoteText = footnoteText;
    this.captionText = captionText;
  }

  @NonNull
  public static CtaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the (inflater, Object) overload rather than the ViewGroup one, because the default
    // component is not a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CtaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CtaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CtaDetailBinding>inflateInternal(inflater, AppResources.LayoutIds.CTA_DETAIL, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CtaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view receives no layout params from any container.
    return ViewDataBinding.<CtaDetailBinding>inflateInternal(inflater, AppResources.LayoutIds.CTA_DETAIL, null, false, component);
  }

  public static CtaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type for this view makes the cast throw ClassCastException.
    return (CtaDetailBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.CTA_DETAIL);
  }
}
