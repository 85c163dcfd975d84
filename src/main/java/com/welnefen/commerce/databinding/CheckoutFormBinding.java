/*
 * Holds typed references to seven views of the checkout form layout and a bindable
 * CustomTipViewModel, and offers static factories that either inflate that layout or bind a view
 * that is already inflated. Every bind and inflate overload ends in the ViewDataBinding base with
 * AppResources.LayoutIds.checkout_form, then casts the returned binding down to this type. The
 * view model is read through getViewModel, while storing it is left to the concrete subclass's
 * setViewModel.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;
import com.welnefen.commerce.ui.checkout.viewmodel.CustomTipViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutFormBinding extends ViewDataBinding {
  @NonNull
  public final CtaButton actionButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView secondaryLabel;

  @NonNull
  public final TextView tertiaryLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView hintLabel;

  @Bindable
  protected CustomTipViewModel mViewModel;

  /**
   * Views are assigned in parameter order, and five of them are TextViews, so a subclass that
   * swaps two labels still compiles but wires the wrong views. _localFieldCount goes to the base
   * unchanged.
   */
  protected CheckoutFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaButton actionButton, EditText inputField, TextView primaryLabel, TextView secondaryLabel,
      TextView tertiaryLabel, TextView totalLabel, TextView hintLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.tertiaryLabel = tertiaryLabel;
    this.totalLabel = totalLabel;
    this.hintLabel = hintLabel;
  }

  /**
   * Takes the default component installed through DataBindingUtil, which is null when none was
   * set.
   */
  public static CheckoutFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from checkout_form, and the result of the base lookup is
    // cast to this type.
    return (CheckoutFormBinding)bind(component, view, AppResources.LayoutIds.checkout_form);
  }

  @NonNull
  public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CheckoutFormBinding)inflateInternal(inflater, AppResources.LayoutIds.checkout_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached hierarchy, so no parent layout
    // params are applied.
    return (CheckoutFormBinding)inflateInternal(inflater, AppResources.LayoutIds.checkout_form, null, false, component);
  }

  @Nullable
  public CustomTipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the concrete binding both stores the value and schedules the rebind that
   * pushes it into the views.
   */
  public abstract void setViewModel(@Nullable CustomTipViewModel viewModel);
}
