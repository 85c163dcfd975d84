/*
 * Declares the typed holder for the rewards summary layout. It keeps four plain views, a
 * CtaButton, a ConstraintLayout container and four nested bindings for included layouts: three
 * GuidelineCardBinding options and one SeekBarPlayerBinding. The protected constructor stores all
 * ten once. The static bind and inflate overloads call the ViewDataBinding library with the
 * REWARDS_SUMMARY layout id and cast the result, using DataBindingUtil's default component unless
 * one is given.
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

import com.welnefen.commerce.customview.CtaButton;

public abstract class RewardsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  /**
   * cashOption, fuelOption and charityOption share the GuidelineCardBinding type, so each included
   * card is reached only through its own field.
   */
  @NonNull
  public final GuidelineCardBinding cashOption;

  @NonNull
  public final GuidelineCardBinding fuelOption;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final ConstraintLayout panelContainer;

  /**
   * Nested binding for an included layout, typed SeekBarPlayerBinding; its views are reached
   * through it.
   */
  @NonNull
  public final SeekBarPlayerBinding redeemPanel;

  @NonNull
  public final TextView pointsBalanceText;

  @NonNull
  public final GuidelineCardBinding charityOption;

  /**
   * Typed as a plain View; only View methods apply without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Arguments are stored in this order. Callers must keep it, because the compiler cannot catch a
   * swap among the three GuidelineCardBinding parameters, which share one type.
   */
  protected RewardsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, GuidelineCardBinding cashOption,
      GuidelineCardBinding fuelOption, TextView infoText, CtaButton ctaButton,
      ConstraintLayout panelContainer, SeekBarPlayerBinding redeemPanel, TextView pointsBalanceText,
      GuidelineCardBinding charityOption, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.cashOption = cashOption;
    this.fuelOption = fuelOption;
    this.infoText = infoText;
    this.ctaButton = ctaButton;
    this.panelContainer = panelContainer;
    this.redeemPanel = redeemPanel;
    this.pointsBalanceText = pointsBalanceText;
    this.charityOption = charityOption;
    this.divider = divider;
  }

  public static RewardsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view and casts the library's result to this type.
    return (RewardsSummaryBinding)bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.REWARDS_SUMMARY);
  }

  @NonNull
  public static RewardsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RewardsSummaryBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.REWARDS_SUMMARY, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RewardsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the tree is never added to a parent
    // here.
    return (RewardsSummaryBinding)ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.REWARDS_SUMMARY, null, false, component);
  }
}
