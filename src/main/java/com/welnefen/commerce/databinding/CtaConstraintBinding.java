/*
 * Binds the CTA_CONSTRAINT layout, a ConstraintLayout holding a CtaButton and three TextViews, to
 * typed final fields. Callers either inflate a fresh copy through inflateInternal or attach to an
 * inflated one through the base bind, always with AppResources.LayoutIds.CTA_CONSTRAINT. The
 * no-component overloads differ from the others only in supplying DataBindingUtil's default
 * component.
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

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Abstract, so instances are obtained only through the static inflate and bind methods.
 */
public abstract class CtaConstraintBinding extends ViewDataBinding {
  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * titleText, subtitleText and detailText are all TextViews; passing them out of order compiles
   * and silently misroutes them.
   */
  protected CtaConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton ctaButton, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @NonNull
  public static CtaConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CtaConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot then has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root and attachToRoot follow LayoutInflater rules: true adds the view to root, while
    // false uses root only for layout params.
    return ViewDataBinding.<CtaConstraintBinding>inflateInternal(inflater, AppResources.LayoutIds.CTA_CONSTRAINT, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CtaConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CtaConstraintBinding>inflateInternal(inflater, AppResources.LayoutIds.CTA_CONSTRAINT, null, false, component);
  }

  public static CtaConstraintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaConstraintBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a CTA_CONSTRAINT layout and casts the base bind's result to this
    // type.
    return (CtaConstraintBinding)bind(component, view, AppResources.LayoutIds.CTA_CONSTRAINT);
  }
}
