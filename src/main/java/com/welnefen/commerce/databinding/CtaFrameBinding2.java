/*
 * Wraps the CTA_FRAME layout: a ConstraintLayout containing a CtaButton, a FrameLayout, two
 * ImageViews and a TextView, each exposed as a final field. All four inflate overloads reach
 * inflateInternal with AppResources.LayoutIds.CTA_FRAME, and both bind overloads reach the base
 * bind with the same id. The overloads without a component supply DataBindingUtil's default.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaFrameBinding2 extends ViewDataBinding {
  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nothing here places content in frameContainer; any child views are added by callers.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  /**
   * iconImage and badgeImage share the ImageView type, so keep them in declared order; a swap
   * compiles silently.
   */
  protected CtaFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, ConstraintLayout rootLayout, FrameLayout frameContainer,
      ImageView iconImage, ImageView badgeImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
  }

  @NonNull
  public static CtaFrameBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: null root, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CtaFrameBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which may be null, to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaFrameBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added under root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<CtaFrameBinding2>inflateInternal(inflater, AppResources.LayoutIds.CTA_FRAME, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CtaFrameBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CtaFrameBinding2>inflateInternal(inflater, AppResources.LayoutIds.CTA_FRAME, null, false, component);
  }

  public static CtaFrameBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaFrameBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a CTA_FRAME layout; the result of the base bind is cast to
    // this type.
    return (CtaFrameBinding2)bind(component, view, AppResources.LayoutIds.CTA_FRAME);
  }
}
