/*
 * Holds the banner layout's action button, constraint container and image as final fields. It
 * builds that binding either by binding a root inflated elsewhere through bind, or by inflating
 * through inflateInternal. Every factory uses AppResources.LayoutIds.banner and casts the result
 * to BannerBinding. The non-deprecated entry points pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones that take a component, so those must stay as long as the short forms exist.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class BannerBinding extends ViewDataBinding {

  @NonNull
  public final CtaButton actionButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable local fields. The three views are then stored once and never reassigned.
   */
  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton actionButton, ConstraintLayout container, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.imageView = imageView;
  }

  public static BannerBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    return (BannerBinding)bind(component, root, AppResources.LayoutIds.banner);
  }

  @NonNull
  public static BannerBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBindingWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerBinding inflateBindingWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only builds the root's layout params, and the caller
    // adds the view later.
    return inflateBindingWithParentComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerBinding inflateBindingWithParentComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (BannerBinding)inflateInternal(inflater, AppResources.LayoutIds.banner, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BannerBinding inflateBindingWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BannerBinding)inflateInternal(inflater, AppResources.LayoutIds.banner, null, false, component);
  }
}
