/*
 * Gives typed access to the seven views of the action panel layout and creates that binding in one
 * of two ways: by binding a root view that was already inflated, or by inflating the layout. Every
 * factory ends in one of two base-class calls, bind or inflateInternal. Each call is keyed by
 * AppResources.LayoutIds.actionPanel, and its result is cast to ActionPanelBinding. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent(), which is null when no
 * default was set, on to the deprecated variants that take a component. Those deprecated methods
 * therefore carry the real work.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class ActionPanelBinding extends ViewDataBinding {

  @NonNull
  public final CtaButton firstButton;

  @NonNull
  public final CtaButton secondButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  protected ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton firstButton, CtaButton secondButton, ConstraintLayout container, ImageView iconView,
      TextView titleText, TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.container = container;
    this.iconView = iconView;
    this.titleText = titleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  /**
   * The cast in bindViewWithComponent assumes that the binding the base class creates for
   * actionPanel is an ActionPanelBinding.
   */
  public static ActionPanelBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionPanelBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    return (ActionPanelBinding)bind(component, root, AppResources.LayoutIds.actionPanel);
  }

  @NonNull
  public static ActionPanelBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBindingWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is false, parent only supplies layout params for the root. When it is
   * true, the inflated root is also added to parent.
   */
  @NonNull
  public static ActionPanelBinding inflateBindingWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBindingWithParentComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionPanelBinding inflateBindingWithParentComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActionPanelBinding)inflateInternal(inflater, AppResources.LayoutIds.actionPanel, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActionPanelBinding inflateBindingWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout params declared on the layout's root
    // element. They take effect only once the caller adds the view to a parent with params of its
    // own.
    return (ActionPanelBinding)inflateInternal(inflater, AppResources.LayoutIds.actionPanel, null, false, component);
  }
}
